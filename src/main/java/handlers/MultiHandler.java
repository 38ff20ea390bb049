package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper, by kind: 5 (the only one that the code creates) is the image
 * loader's stats thread's, whose messages only keep that looper turning.
 */
public final class MultiHandler extends Handler {
    public final int kind;

    public MultiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
