/*
 * Keeps the state of a suspended PressViewModel.readSettings call, holding a List between steps.
 * invokeSuspend stores the delivered result, sets the sign bit of segmentIndex, and calls the
 * static readSettings again with the owning view model and this object.
 */
package app.download;

import coroutine.Continuation;

import java.util.List;

import suspend.BaseContinuation;

public final class SettingsReadContinuation extends BaseContinuation {
    public PressViewModel label;
    public Object result;
    public int segmentIndex;
    public List segmentList;
    public final PressViewModel this$0;

    public SettingsReadContinuation(PressViewModel pressViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return PressViewModel.readSettings(this.this$0, this);
    }
}
