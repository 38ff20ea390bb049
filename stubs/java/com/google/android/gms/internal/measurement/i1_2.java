// A minified holder in the measurement SDK's package (not served here) that the first commit uses
// for several small app and library pieces, picked by kind:
//   7, 8, 10, 11  an article holder's two views (t, u);
//   16            grouped LRU map of pooled bitmaps by size key (j get, s put, t remove last);
//   22            predicate over cache keys: those that contain the uri u;
//   media browser the service binder wrapper: u the root hints, v sends a message to the service.
package com.google.android.gms.internal.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i1_2 implements Predicate {
    public final int kind;
    public final Object t;
    public final Object u;
    private final Messenger messenger;
    private final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public i1_2(int kind, Object t, Object u) {
        this.kind = kind;
        this.t = t;
        this.u = u;
        this.messenger = null;
    }

    public i1_2(Object t, Object u, int kind) {
        this(kind, t, u);
    }

    public i1_2(int kind) {
        this(kind, null, null);
    }

    /** The media browser's wrapper of the service binder; rootHints are sent on connect. */
    public i1_2(IBinder binder, Object rootHints) {
        this.kind = -1;
        this.t = binder;
        this.u = rootHints;
        this.messenger = new Messenger(binder);
    }

    /** Sends message what with data to the media browser service; replies go to replyTo. */
    public void v(int what, Bundle data, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = replyTo;
        messenger.send(message);
    }

    /** Takes the most recently stored value for key, or null. */
    public synchronized Object j(Object key) {
        ArrayList<Object> values = groups.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.remove(values.size() - 1);
    }

    /** Stores value under key. */
    public synchronized void s(Object key, Object value) {
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        }
        values.add(value);
    }

    /** Takes a value of the least recently used key, or null when empty. */
    public synchronized Object t() {
        Iterator<Map.Entry<Object, ArrayList<Object>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            ArrayList<Object> values = it.next().getValue();
            if (!values.isEmpty()) {
                Object value = values.remove(values.size() - 1);
                if (values.isEmpty()) {
                    it.remove();
                }
                return value;
            }
            it.remove();
        }
        return null;
    }

    @Override
    public boolean apply(Object key) {
        return key instanceof CacheKey && ((CacheKey) key).containsUri((Uri) u);
    }

    @Override
    public synchronized String toString() {
        if (kind != 16) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, ArrayList<Object>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
