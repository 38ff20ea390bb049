// Stands in for play-services base's handler callback (the SDK is not served here): what
// app.tracking.CallbackHandler hands its messages to, a Handler.Callback.
package app.handler;

import android.os.Handler;

public interface MessageCallback extends Handler.Callback {
}
