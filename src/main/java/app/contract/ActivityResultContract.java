/*
 * Base for contracts that build a launch Intent from an input and turn a result code and Intent
 * into an output.
 */
package app.contract;

import android.content.Intent;

import androidx.activity.h_2;

import app.mlkit.logging.Intrinsics;
import app.ui.proxy.ServiceProxyHolder;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(h_2 context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Checks the context, then returns null unless a subclass overrides it.
     */
    public ServiceProxyHolder getSynchronousResult(h_2 context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
