/*
 * Coroutine frame for WarningProcessor.process. invokeSuspend records the resumed value, sets the
 * sign bit of label to mark a resumption and re-enters process with this frame.
 */
package app.download;

import coroutine.Continuation;
import eh.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public WarningProcessor L$0;
    public int label;
    public final WarningProcessor owner;
    public Object result;

    public ProcessContinuation(WarningProcessor processor, Continuation continuation) {
        super(continuation);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.process(null, this);
    }
}
