/*
 * Drives a two-button dialog for a PermissionHelper. Kind 2, invoked with an AlertBuilder, adds a
 * cancel button backed by a kind 0 instance and an OK button backed by a kind 1 instance. Kind 0
 * resumes the helper's pendingCallback with false and clears it, and kind 1 hands a
 * StoragePermissionLambda to r7_2.t on the helper's scope. pendingCallback is the only helper
 * field this class writes.
 */
package app.download;

import android.content.DialogInterface;

import app.rubric.AlertBuilder;
import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;

public final class DialogCancelAction extends kh.k_2 implements jh.b_2 {
    public final int kind;
    public final PermissionHelper owner;

    public DialogCancelAction(PermissionHelper owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog) {
        int kind = this.kind;
        PermissionHelper owner = this.owner;
        switch (kind) {
            case 0:
            {
                l8_2.k(dialog, "it");
                ch.d_2 pending = owner.pendingCallback;
                if (pending != null) {
                    pending.resumeWith(Boolean.FALSE);
                }
                // Clearing the field after resuming means a second cancel finds null, so this path
                // resumes the callback at most once.
                owner.pendingCallback = null;
                return;
            }
            case 1:
            {
                l8_2.k(dialog, "it");
                // The OK path leaves pendingCallback as it is.
                r7_2.t(owner.scope, null, 0, new StoragePermissionLambda(owner, null), 3);
                return;
            }
            // Any kind other than 0 and 1 that reaches onClick takes the same path as cancel.
            default:
            {
                l8_2.k(dialog, "it");
                ch.d_2 pending = owner.pendingCallback;
                if (pending != null) {
                    pending.resumeWith(Boolean.FALSE);
                }
                owner.pendingCallback = null;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        yg.n_2 unit = yg.n_2.a;
        switch (kind) {
            case 0:
            {
                onClick((DialogInterface) o);
                return unit;
            }
            case 1:
            {
                onClick((DialogInterface) o);
                return unit;
            }
            // Kind 2 expects an AlertBuilder rather than a DialogInterface; both buttons it adds
            // share this instance's owner.
            case 2:
            {
                AlertBuilder alert = (AlertBuilder) o;
                l8_2.k(alert, "$this$alert");
                PermissionHelper owner;
                alert.negativeButton(android.R.string.cancel, new DialogCancelAction(owner = this.owner, 0));
                alert.positiveButton(android.R.string.ok, new DialogCancelAction(owner, 1));
                return unit;
            }
            default:
            {
                onClick((DialogInterface) o);
                return unit;
            }
        }
    }
}
