/*
 * Resumption frame for AuthRepository.stepTwo that also holds a token string. invokeSuspend stores
 * the result, sets the top bit of label while keeping its lower bits, and calls stepTwo with null
 * and this frame.
 */
package app.auth;

import coroutine.Continuation;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AuthRepository;

import eh.ContinuationBase;

public final class StepTwoContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public String token;
    public final AuthRepository owner;

    public StepTwoContinuation(AuthRepository partialUserData, Continuation continuation) {
        super(continuation);
        this.owner = partialUserData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepTwo(null, this);
    }
}
