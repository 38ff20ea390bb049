package coroutine.impl;

import coroutine.Continuation;

/** Another minified name of Kotlin's ContinuationImpl. */
public abstract class ContinuationBase extends eh.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
