/*
 * Holds the state for resuming TokenService.exchangeAuthorizationCode. invokeSuspend saves the
 * resumed value, sets the sign bit of label, and re-enters exchangeAuthorizationCode with a null
 * argument and this continuation; cacheKey is never written here.
 */
package app.cid;

import coroutine.Continuation;
import coroutine.impl.ContinuationImpl;

public final class ResolveFontContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String cacheKey;
    public TokenService tokenService;
    public final TokenService this$0;

    public ResolveFontContinuation(TokenService tokenService, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exchangeAuthorizationCode(null, this);
    }
}
