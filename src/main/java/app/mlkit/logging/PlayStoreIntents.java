package app.mlkit.logging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The intent that opens the app's page in the store, where it can be rated. */
public final class PlayStoreIntents {
    private PlayStoreIntents() {
    }

    public static Intent playStoreIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
