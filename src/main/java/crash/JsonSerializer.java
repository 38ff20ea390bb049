package crash;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for Crashlytics' user metadata serializer: the user as {"userId": ...}. */
public final class JsonSerializer {
    public final Object user;

    public JsonSerializer(Object user) {
        this.user = user;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("userId", user == null ? JSONObject.NULL : String.valueOf(user)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
