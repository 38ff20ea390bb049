/*
 * Receives broadcasts, passes the context and intent to l8_2.k, and takes no further action on
 * them.
 */
package account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.mlkit.logging.l8_2;

public final class AppBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      l8_2.k(context, "context");
      l8_2.k(intent, "intent");
   }
}
