package app.auth3;

import coroutine.d_2;

import eh.c_2;

/**
 * Holds the locals of a suspended logout call, such as the mutex and session, between
 * suspension points.
 */
public final class MutexContinuation extends c_2 {
  public Object result;
  public final AuthManager repository;
  public int state;
  public kotlinx.coroutines.sync.b_2 mutex;
  public AuthManager session;

  public MutexContinuation(AuthManager manager, d_2 continuation) {
    super(continuation);
    this.repository = manager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this continuation as resumed rather than a new call.
    this.state |= Integer.MIN_VALUE;
    return this.repository.logout(this);
  }
}
