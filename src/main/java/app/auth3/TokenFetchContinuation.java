/*
 * Keeps the locals of a suspended refreshToken call between suspension points; resuming records
 * the result, sets the top bit of state and re-enters refreshToken with a null first argument.
 */
package app.auth3;

import coroutine.d_2;

import eh.c_2;

public final class TokenFetchContinuation extends c_2 {
  public Object result;
  public final AuthManager repository;
  public int state;
  public kotlinx.coroutines.sync.b_2 mutex;
  public AuthManager host;
  public AuthManager cached;
  public String key;
  public String token;

  public TokenFetchContinuation(AuthManager manager, d_2 continuation) {
    super(continuation);
    this.repository = manager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.repository.refreshToken(null, this);
  }
}
