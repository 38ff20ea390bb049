/*
 * Passes the caller's Intent through as the launch Intent after null checks, and wraps the
 * returned result code and data Intent unchanged in an ActivityResult.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.h_2;
import androidx.activity.result.ActivityResult;

import app.mlkit.logging.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract {

    @Override
    public Intent createIntent(h_2 context, Object rawInput) {
        Intent input = (Intent) rawInput;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
