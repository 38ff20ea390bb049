package suspending;

import coroutine.Resumable;

/** Kotlin's SuspendLambda under another name, built with a Resumable completion. */
public abstract class SuspendBlock extends eh.SuspendLambda {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }
}
