/*
 * Coroutine body that presents one warning in the UI. It reads the warning's type code and, using
 * the view model's callbacks, opens an alert dialog, a snackbar or a toast with the string in
 * imageUrl as its text, or clears the current message. A null imageUrl and type code 7 both just
 * reset the message. The dialog and snackbar buttons are WarningCallback instances that route back
 * to the view model. The body never suspends, so invoke runs it to completion and returns Unit.
 */
package app.download;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.mlkit.logging.CoroutineResult;
import app.mlkit.logging.Intrinsics;
import coroutine.Continuation;
import com.bumptech.glide.AlertDialogs;
import eh.SuspendLambda;
import app.function.Function2;
import s.StringBuilders;
import yg.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWarningImageAction extends SuspendLambda implements Function2 {
    public final String imageUrl;
    public final BaseViewModel viewModel;
    /**
     * Raw warning type. The branch is chosen from its code through StringBuilders.getCode, but the
     * snackbar flag below tests this raw value.
     */
    public final int warningType;
    public final Object message;
    public final View rootView;
    public final View bottomNavigation;
    public final LifecycleOwner lifecycleOwner;

    public LoadWarningImageAction(String str, BaseViewModel baseViewModel, int i, Object obj, View view, View view2, LifecycleOwner lifecycleOwner, Continuation continuation) {
        super(2, continuation);
        this.imageUrl = str;
        this.viewModel = baseViewModel;
        this.warningType = i;
        this.message = obj;
        this.rootView = view;
        this.bottomNavigation = view2;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWarningImageAction(this.imageUrl, this.viewModel, this.warningType, this.message, this.rootView, this.bottomNavigation, this.lifecycleOwner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so calling it directly on the new instance
        // completes here and Unit is returned.
        LoadWarningImageAction actionVar = (LoadWarningImageAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure value instead of Unit.
        CoroutineResult.throwOnFailure(obj);
        String str = this.imageUrl;
        BaseViewModel baseViewModel = this.viewModel;
        if (str != null) {
            int warningType = this.warningType;
            int typeCode = StringBuilders.getCode(warningType);
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            View rootView = this.rootView;
            Object message = this.message;
            if (typeCode == 0) {
                // Dialog path: every value is read from the view model before the config is built,
                // and deleteItem is called before formatItem and before the dialog opens.
                boolean eligible = baseViewModel.isEligible(message);
                String itemSubtitle = baseViewModel.getItemSubtitle(message);
                String itemTitle = baseViewModel.getItemTitle(message);
                baseViewModel.deleteItem(message);
                String formatItem = baseViewModel.formatItem(message);
                // Action numbers go through WarningCallback.dispatch: 4 calls observeUser, 5 calls
                // removeItemObserver, and 6 (the default branch) calls observeItem. The config
                // receives them in the order 4, 6, 5.
                WarningCallback callback4 = new WarningCallback(baseViewModel, message, lifecycleOwner, 4);
                WarningCallback callback5 = new WarningCallback(baseViewModel, message, lifecycleOwner, 5);
                WarningCallback callback6 = new WarningCallback(baseViewModel, message, lifecycleOwner, 6);
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
                AlertDialogConfig config = new AlertDialogConfig(eligible, itemTitle, baseViewModel, formatItem, null, callback4, callback6, callback5);
                AlertDialogs.create(context, str, itemSubtitle, config).show();
                // Set after show, so WarningObserver stops launching new ViewStateUpdater runs
                // while this dialog is up. Nothing in this body clears it again.
                baseViewModel.isMessageShowing = true;
            } else if (typeCode == 1 || typeCode == 2 || typeCode == 4) {
                // Compares the raw warningType, not typeCode, so the flag is false only for
                // warningType 3 and true for every other type that reaches this branch.
                boolean z = warningType != 3;
                String itemTitle2 = baseViewModel.getItemTitle(message);
                // Snackbar actions 2 and 3 dispatch to observeUser and observeItem respectively.
                baseViewModel.showSnackbar(rootView, this.bottomNavigation, false, z, str, itemTitle2, new WarningCallback(baseViewModel, message, lifecycleOwner, 2), new WarningCallback(baseViewModel, message, lifecycleOwner, 3));
            } else if (typeCode == 5) {
                // Codes 5 and 6 differ only in the boolean passed to showToast.
                baseViewModel.showToast(rootView, true, str);
            } else if (typeCode == 6) {
                baseViewModel.showToast(rootView, false, str);
            } else if (typeCode == 7) {
                // Code 7 clears the message. Any other code, such as 3 or 8, matches no branch and
                // shows nothing.
                baseViewModel.resetMessage();
            }
        } else {
            // With no text there is nothing to show, so the current message is reset whatever the
            // type.
            baseViewModel.resetMessage();
        }
        return Unit.INSTANCE;
    }
}
