/*
 * Handler bound to the given looper that routes messages to the supplied MessageCallback;
 * dispatchMessage only delegates to the base class.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handler.MessageCallback;

public final class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, MessageCallback bridge) {
        super(looper, bridge);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}
