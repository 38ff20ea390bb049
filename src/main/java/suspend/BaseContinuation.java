package suspend;

import coroutine.Continuation;

/** Another minified name of Kotlin's ContinuationImpl. */
public abstract class BaseContinuation extends eh.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
