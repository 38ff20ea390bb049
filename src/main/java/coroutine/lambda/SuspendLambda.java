package coroutine.lambda;

import coroutine.Continuation;

/** Another minified name of Kotlin's SuspendLambda. */
public abstract class SuspendLambda extends eh.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
