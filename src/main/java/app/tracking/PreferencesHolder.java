package app.tracking;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog button's listener, by kind: 1 (the only one that the code creates, the rating dialog's
 * "not now") closes the dialog fragment that target holds.
 */
public final class PreferencesHolder implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public PreferencesHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default:
                ((DialogFragment) target).dismiss();
                return;
        }
    }
}
