/*
 * Handles the result of a permission request for PermissionHelper as a suspend lambda. It acts
 * only when an Activity is set and the request code is 1. An empty result array resumes the
 * pending callback with false, and a granted first result resumes it with true. A denied first
 * result shows one of two dialogs instead. After each resume, pendingCallback is cleared so the
 * same callback is not resumed twice.
 */
package app.download;

import android.app.Activity;
import android.content.Context;

import collections.ArrayUtils;

import com.tornetec.android.afpress.R;

import coroutine.Continuation;

import coroutines.ClickScope;

import app.function.BinaryAction;

import app.mlkit.logging.CoroutineResult;

import stdlib.Unit;

import suspend.SuspendLambda;

public final class PermissionRationaleAction extends SuspendLambda implements BinaryAction {
    public final PermissionHelper filterScope;
    public final int $requestCode;
    public final int[] $grantResults;
    public final String[] $permissions;

    public PermissionRationaleAction(PermissionHelper permissionHelper, int i, int[] iArr, String[] strArr, Continuation continuation) {
        super(2, continuation);
        this.filterScope = permissionHelper;
        this.$requestCode = i;
        this.$grantResults = iArr;
        this.$permissions = strArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured helper, request code, results and permissions into a fresh instance
        // bound to the given continuation; the scope argument is not kept.
        return new PermissionRationaleAction(this.filterScope, this.$requestCode, this.$grantResults, this.$permissions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionRationaleAction action = (PermissionRationaleAction) create((ClickScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit and returns Unit; the body contains no suspending call.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        PermissionHelper permissionHelper = this.filterScope;
        Activity activity = permissionHelper.activity;
        // Any other request code, or a null Activity, leaves pendingCallback untouched.
        if (activity != null && this.$requestCode == 1) {
            // An empty results array means the request was interrupted: a cancellation, so the
            // waiting caller is resumed with false and cleared. 0 is PackageManager.PERMISSION_GRANTED.
            Integer firstResult = ArrayUtils.getOrNull(this.$grantResults, 0);
            if (firstResult == null) {
                Continuation pending = permissionHelper.pendingCallback;
                if (pending != null) {
                    pending.resumeWith(Boolean.FALSE);
                }
                permissionHelper.pendingCallback = null;
                return Unit.INSTANCE;
            }
            if (firstResult.intValue() != 0) {
                // Not granted: explain the storage permission, or point to the settings
                boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(this.$permissions[0]);
                Context application = permissionHelper.application;
                (shouldShowRequestPermissionRationale
                        ? com.bumptech.glide.c_2.b(activity,
                        application.getString(R.string.warning_storage_permission_description_part_one), null, new DialogCancelAction(permissionHelper, 2))
                        : com.bumptech.glide.c_2.b(activity,
                        application.getString(R.string.warning_storage_permission_description_part_two), null, new SettingsDialogAction(permissionHelper, activity, 1)))
                        .d();
            } else {
                Continuation continuation = permissionHelper.pendingCallback;
                if (continuation != null) {
                    continuation.resumeWith(Boolean.TRUE);
                }
                permissionHelper.pendingCallback = null;
            }
        }
        return Unit.INSTANCE;
    }
}
