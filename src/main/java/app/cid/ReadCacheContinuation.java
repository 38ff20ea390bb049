/*
 * Holds the state for resuming TokenService.fetchClientCredentialsToken. invokeSuspend saves the
 * resumed value, sets the sign bit of label without touching its lower bits, and calls
 * fetchClientCredentialsToken again with this object.
 */
package app.cid;

import coroutine.Continuation;
import coroutine.impl.ContinuationImpl;

public final class ReadCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TokenService tokenService;
    public final TokenService this$0;

    public ReadCacheContinuation(TokenService tokenService, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchClientCredentialsToken(this);
    }
}
