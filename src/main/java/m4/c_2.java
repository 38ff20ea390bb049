package m4;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * The alert-dialog builder that the alert { } blocks configure: each button runs its handler with
 * the dialog, and d() shows the dialog.
 */
public final class c_2 {
    public final AlertDialog.Builder builder;

    public c_2(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    /** negativeButton. */
    public final void a(int textId, Function1 onClicked) {
        builder.setNegativeButton(textId, (dialog, which) -> onClicked.invoke(dialog));
    }

    /** positiveButton. */
    public final void b(int textId, Function1 onClicked) {
        builder.setPositiveButton(textId, (dialog, which) -> onClicked.invoke(dialog));
    }

    /** positiveButton with a text. */
    public final void c(String text, Function1 onClicked) {
        builder.setPositiveButton(text, (dialog, which) -> onClicked.invoke(dialog));
    }

    /** show. */
    public final AlertDialog d() {
        return builder.show();
    }
}
