/*
 * Two dialog callbacks share this class, and kind selects between them: kind 0 handles the
 * positive-button click, and any other kind configures the alert. The alert setup adds a cancel
 * button and a settings button whose action is a new kind-0 instance. Clicking that button resumes
 * any pending PermissionHelper callback with false, clears it, and opens the system details
 * settings for this application.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornetec.android.afpress.R;

import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.rubric.AlertBuilder;
import coroutine.Continuation;
import jvm.Lambda;
import lang.Unit;

public final class SettingsDialogAction extends Lambda implements UnaryAction {
    public final int kind;
    public final Activity activity;
    public final PermissionHelper owner;

    private final Unit invoke(DialogInterface dialogInterface) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        continuation = this.owner.pendingCallback;
        if (continuation != null) {
            continuation.resumeWith(Boolean.FALSE);
        }
        // The callback is cleared after it is resumed, so a later click cannot resume it a second
        // time.
        this.owner.pendingCallback = null;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI names this application, so the settings screen opened is its own details
        // page.
        intent.setData(Uri.fromParts("package", this.owner.application.getPackageName(), null));
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    private final Unit invoke(AlertBuilder alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.setNegativeButton(android.R.string.cancel, new DialogCancelAction(this.owner, 3));
        String string = this.owner.application.getString(R.string.warning_storage_permission_settings);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…rage_permission_settings)");
        alertBuilder.setPositiveButton(string, new SettingsDialogAction(this.owner, this.activity, 0));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((DialogInterface) obj);
            // Every kind other than 0 takes the alert-builder path, so an unknown kind ends up
            // here as well.
            default:
                return invoke((AlertBuilder) obj);
        }
    }

    public SettingsDialogAction(PermissionHelper permissionHelper, Activity activity, int kind) {
        super(1);
        this.kind = kind;
        this.owner = permissionHelper;
        this.activity = activity;
    }
}
