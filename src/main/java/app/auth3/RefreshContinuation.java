/*
 * Holds the locals of a suspended refreshIfExpired call between suspension points; resuming stores
 * the result, sets the top bit of state, and re-enters refreshIfExpired with this object.
 */
package app.auth3;

import app.auth2.AccessToken;

import coroutine.d_2;

import eh.c_2;

public final class RefreshContinuation extends c_2 {
  public Object result;
  public final AuthManager repository;
  public AuthManager session;
  public kotlinx.coroutines.sync.b_2 mutex;
  public int state;
  public boolean forceRefresh;
  public AuthManager cached;
  public AccessToken request;

  public RefreshContinuation(AuthManager manager, d_2 continuation) {
    super(continuation);
    this.repository = manager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.repository.refreshIfExpired(false, this);
  }
}
