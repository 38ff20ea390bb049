// Stands in for Firebase Realtime Database's Query (the SDK is not served here): a read of the node
// at path in the database repo names (its root URL), through the database's REST form. A listener
// gets the value once, on the main thread, unless it was removed before.
package database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Query {
    private static final Set<ValueEventListener> active = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    public final Object repo;
    public final Object path;
    private final String orderBy;
    private final String equalTo;

    Query(Object repo, Object path, String orderBy, String equalTo) {
        this.repo = repo;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByKey() {
        return new Query(repo, path, "$key", equalTo);
    }

    public Query equalTo(String value) {
        return new Query(repo, path, orderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        active.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object value;
            try {
                value = read();
            } catch (Exception e) {
                main.post(() -> {
                    if (active.contains(listener)) {
                        listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()), e));
                    }
                });
                return;
            }
            main.post(() -> {
                if (active.contains(listener)) {
                    listener.onDataChange(new DataSnapshot(key(), value));
                }
            });
        }, "database-read").start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        active.remove(listener);
    }

    private String key() {
        String p = String.valueOf(path);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private Object read() throws Exception {
        String root = String.valueOf(repo).replaceAll("/+$", "");
        StringBuilder url = new StringBuilder(root).append('/').append(path).append(".json");
        if (orderBy != null) {
            url.append("?orderBy=").append(URLEncoder.encode(JSONObject.quote(orderBy), "UTF-8"));
            if (equalTo != null) {
                url.append("&equalTo=").append(URLEncoder.encode(JSONObject.quote(equalTo), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DatabaseException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return plain(new JSONTokener(out.toString("UTF-8")).nextValue());
        } finally {
            connection.disconnect();
        }
    }

    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, plain(object.get(k)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
