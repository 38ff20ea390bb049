/*
 * Flips or reports the notifications switch on the account screen and logs the resulting state as
 * an analytics event. invoke takes the continuation from its third argument and passes it to
 * create. create builds a fresh instance with that continuation and runs invokeSuspend straight
 * away with EmptyResult.VALUE. Action 0 inverts the switch before logging, and any other action
 * logs the state as it is.
 */
package account;

import android.os.Bundle;

import app.databinding.BaseToggleRowBinding;

import app.analytics.AnalyticsTracker;

import app.mlkit.logging.CoroutineResult;

import coroutine.Resumable;

import common.EmptyResult;

import suspending.SuspendBlock;

import app.function.TernaryAction;

public final class NotificationToggleAction extends SuspendBlock implements TernaryAction {
    // 0 flips the notifications switch and tracks it, anything else only tracks the current state.
    public final int action;
    public final AccountFragment2 fragment;

    public NotificationToggleAction(AccountFragment2 accountFragment2, Resumable continuation, int action) {
        super(3, continuation);
        this.action = action;
        this.fragment = accountFragment2;
    }

    /**
     * Any non-zero action becomes 1 in the new instance, which behaves like the default branch;
     * the body's result is dropped and EmptyResult.VALUE is returned.
     */
    public final Object create(Resumable<?> continuation) {
        EmptyResult unit = EmptyResult.VALUE;
        int action = this.action;
        AccountFragment2 accountFragment2 = this.fragment;
        switch (action) {
            case 0:
                new NotificationToggleAction(accountFragment2, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new NotificationToggleAction(accountFragment2, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.action) {
            case 0:
                return create((Resumable) obj3);
            default:
                return create((Resumable) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String switchState;
        EmptyResult unit = EmptyResult.VALUE;
        int action = this.action;
        AccountFragment2 accountFragment2 = this.fragment;
        switch (action) {
            case 0: {
                // The resume value goes through rethrowFailure before the switch is touched, and
                // the switch is then set to the inverse of what it showed.
                CoroutineResult.rethrowFailure(obj);
                ((BaseToggleRowBinding) accountFragment2.getBinding()).notificationSwitch.setChecked(!((BaseToggleRowBinding) accountFragment2.getBinding()).notificationSwitch.isChecked());
                AnalyticsTracker tracker = (AnalyticsTracker) accountFragment2.tracker.getValue();
                // The state is read after the flip, so the event reports the new value: a switch
                // that was off is set on and logs switch_on.
                if (((BaseToggleRowBinding) accountFragment2.getBinding()).notificationSwitch.isChecked()) {
                    switchState = "switch_on";
                } else {
                    switchState = "switch_off";
                }
                Bundle bundle = AnalyticsTracker.buildEventBundle("settings", "notifications", switchState);
                tracker.logger.logEvent(bundle, "trackevent");
                return unit;
            }
            default: {
                CoroutineResult.rethrowFailure(obj);
                AnalyticsTracker tracker = AccountFragment2.getTracker(accountFragment2);
                if (((BaseToggleRowBinding) accountFragment2.getBinding()).notificationSwitch.isChecked()) {
                    switchState = "switch_on";
                } else {
                    switchState = "switch_off";
                }
                Bundle bundle = AnalyticsTracker.buildEventBundle("settings", "notifications", switchState);
                tracker.logger.logEvent(bundle, "trackevent");
                return unit;
            }
        }
    }
}
