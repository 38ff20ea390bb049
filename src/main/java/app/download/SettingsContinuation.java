/*
 * Keeps the state of a suspended PressViewModel.updateSettings call, holding a List and a
 * Serializable between steps. invokeSuspend stores the delivered result, sets the sign bit of
 * segmentIndex, and calls the static updateSettings again with the owning view model, two nulls
 * and this object.
 */
package app.download;

import coroutine.Continuation;

import java.io.Serializable;
import java.util.List;

import suspend.BaseContinuation;

public final class SettingsContinuation extends BaseContinuation {
    public PressViewModel label;
    public List L$0;
    public Serializable L$1;
    public Object result;
    public int segmentIndex;
    public final PressViewModel this$0;

    public SettingsContinuation(PressViewModel pressViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.segmentIndex |= Integer.MIN_VALUE;
        return PressViewModel.updateSettings(this.this$0, null, null, this);
    }
}
