package factories;

import android.content.Context;

import app.assets.DiskPdfCache;
import app.function.NoArgAction;

/**
 * Initializer of the reader's lazies, by kind: 24 builds the page PDF disk cache of context.
 */
public final class ExecutorConfig implements NoArgAction {
    public final Context context;
    public final int kind;

    public ExecutorConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DiskPdfCache(context);
    }
}
