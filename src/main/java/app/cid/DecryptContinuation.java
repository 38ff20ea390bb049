/*
 * Holds the state for resuming TokenService.refreshToken. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls refreshToken again with null arguments and this object as
 * its continuation.
 */
package app.cid;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.auth.AuthException;
import coroutine.Continuation;
import coroutine.impl.ContinuationImpl;

public final class DecryptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * This class never writes token or tokenService.
     */
    public String token;
    public TokenService tokenService;
    public final TokenService this$0;

    public DecryptContinuation(TokenService tokenService, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AuthException, IllegalAccessException, InstantiationException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.result = obj;
        // OR-ing sets only the top bit: a label of 1 becomes 0x80000001, and the lower 31 bits
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshToken(null, null, this);
    }
}
