/*
 * Zero-argument action attached to warning dialog and snackbar buttons. It forwards to one of the
 * view model's callbacks with the captured message and lifecycle owner. The action number picks
 * the target: 0, 2 and 4 call observeUser, 5 calls removeItemObserver, and 1, 3 and every other
 * number call observeItem. WarningObserver creates actions 0 and 1, and LoadWarningImageAction
 * creates actions 2 to 6.
 */
package app.download;

import androidx.lifecycle.LifecycleOwner;

import app.function.Function0;
import kh.Lambda;
import yg.Unit;

public final class WarningCallback extends Lambda implements Function0, jh.a_2 {
    // Selects which view-model callback this action forwards to.
    public final int action;
    public final BaseViewModel viewModel;
    public final Object message;
    public final LifecycleOwner lifecycleOwner;

    public WarningCallback(BaseViewModel baseViewModel, Object obj, LifecycleOwner lifecycleOwner, int i) {
        super(0);
        this.action = i;
        this.viewModel = baseViewModel;
        this.message = obj;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Makes the call on every invocation and caches nothing, so invoking the same action twice
     * calls the view model twice.
     */
    public final void dispatch() {
        int action = this.action;
        BaseViewModel viewModel = this.viewModel;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Object message = this.message;
        switch (action) {
            case 0:
                viewModel.observeUser(message, lifecycleOwner);
                return;
            case 1:
                viewModel.observeItem(message, lifecycleOwner);
                return;
            case 2:
                viewModel.observeUser(message, lifecycleOwner);
                return;
            case 3:
                viewModel.observeItem(message, lifecycleOwner);
                return;
            case 4:
                viewModel.observeUser(message, lifecycleOwner);
                return;
            case 5:
                viewModel.removeItemObserver(message, lifecycleOwner);
                return;
            default:
                viewModel.observeItem(message, lifecycleOwner);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
