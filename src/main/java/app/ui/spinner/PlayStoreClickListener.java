/*
 * Starts the intent from PlayStoreIntents.playStoreIntent on the stored activity whenever its
 * dialog button is clicked, ignoring which dialog and which button.
 */
package app.ui.spinner;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.mlkit.logging.PlayStoreIntents;

public final class PlayStoreClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public PlayStoreClickListener(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int actionId) {
        context.startActivity(PlayStoreIntents.playStoreIntent(context));
    }
}
