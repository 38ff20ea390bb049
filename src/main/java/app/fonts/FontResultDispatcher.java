/*
 * Delivers a FontResult according to mode. Mode 0 hands it to a single target. Any other mode
 * treats target as a String key and notifies every callback waiting on that key in
 * FontLoader.pendingCallbacks.
 */
package app.fonts;

import com.google.android.gms.internal.measurement.i1_2;

import java.util.ArrayList;

import collection.CompactMap;
import pool.ResultCallback;

public final class FontResultDispatcher implements ResultCallback {
    public final int mode;
    public final Object target;

    public FontResultDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // pool.ResultCallback
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                dispatch((FontResult) result);
                return;
            default:
                dispatch((FontResult) result);
                return;
        }
    }

    public final void dispatch(FontResult result) {
        ArrayList arrayList;
        switch (this.mode) {
            case 0:
                // A null result becomes a -3 failure, so in this mode the target never receives
                // null.
                if (result == null) {
                    result = new FontResult(-3);
                }
                ((i1_2) this.target).r(result);
                return;
            default:
                synchronized (FontLoader.lock) {
                    CompactMap pending = FontLoader.pendingCallbacks;
                    ArrayList callbacks = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (callbacks == null) {
                        return;
                    }
                    // The list is removed before anyone is notified, so a waiting list is
                    // delivered only once. The callbacks run after the lock is released.
                    pending.remove((String) this.target);
                    arrayList = callbacks;
                }
                for (int index = 0; index < arrayList.size(); index++) {
                    ((ResultCallback) arrayList.get(index)).onResult(result);
                }
                return;
        }
    }
}
