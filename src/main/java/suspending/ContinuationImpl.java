package suspending;

import coroutine.Continuation;

/** Another minified name of Kotlin's ContinuationImpl. */
public abstract class ContinuationImpl extends eh.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
