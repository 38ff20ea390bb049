/*
 * Resumption frame for AuthRepository.stepOne: it holds the owner, the last result and a label,
 * and on resumption it hands itself back to stepOne.
 */
package app.auth;

import coroutine.Continuation;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AuthRepository;

import eh.ContinuationBase;

public final class StepOneContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public StepOneContinuation(AuthRepository partialUserData, Continuation continuation) {
        super(continuation);
        this.owner = partialUserData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters stepOne with null
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepOne(null, this);
    }
}
