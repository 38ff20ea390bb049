package eh;

import coroutine.Continuation;

/**
 * Kotlin's ContinuationImpl under its minified name: the base of compiled suspend-function state
 * machines.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
