/*
 * Coroutine body launched by WarningViewModel.showWarning and showMediaWarning that decides
 * whether a new warning is queued. It compares the warning with the last entry of the view model's
 * messageQueue. If the warning is accepted, it appends it there and publishes it through
 * messageLiveData so that its observers see it.
 */
package app.download;

import app.mlkit.logging.CoroutineResult;
import coroutine.Continuation;
import com.google.android.gms.internal.mlkit_vision_face_bundled.BuilderHelpers;
import eh.SuspendLambda;
import app.function.Function2;
import kh.BooleanRef;
import u4.WarningMessage;
import yg.Unit;
import kotlinx.coroutines.CoroutineScope;
import zg.CollectionsKt;

public final class ShowWarningAction extends SuspendLambda implements Function2 {
    public final WarningViewModel viewModel;
    public final WarningMessage warning;

    public ShowWarningAction(WarningViewModel warningViewModel, WarningMessage warningMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = warningViewModel;
        this.warning = warningMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowWarningAction(this.viewModel, this.warning, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowWarningAction actionVar = (ShowWarningAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        // Starts true, so an empty queue always accepts the warning.
        final BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = true;
        WarningMessage message = (WarningMessage) CollectionsKt.lastOrNull(this.viewModel.messageQueue);
        // The same warning type is not queued again within one second.
        if (message != null) {
            // Example: the last warning of the same type was queued at 10 000 ms and now is 10 600
            // ms, and 600 < 1000, so it is dropped. At 11 000 ms, or with a different type, it is
            // accepted. Only the last entry is checked, not the whole queue.
            booleanRef.element = this.warning.getType() != message.getType() || System.currentTimeMillis() - message.date.getTime() >= 1000;
        }
        if (booleanRef.element) {
            BaseViewModel baseViewModel = this.viewModel;
            WarningMessage message2 = this.warning;
            // Checks the type before the queue changes, so a null type throws with nothing added.
            BuilderHelpers.checkNotNull(message2.getType());
            // The queue is updated first because the next call's duplicate check reads it.
            // setValue requires the main thread, so the launching scope must dispatch there.
            baseViewModel.messageQueue.add(message2);
            baseViewModel.messageLiveData.setValue(message2);
        }
        return Unit.INSTANCE;
    }
}
