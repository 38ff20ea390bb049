package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The app's Gson type adapter factories; kind 0, the feedback's custom variables, leaves every
 * type to Gson's own adapters.
 */
public final class CustomTypeAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public CustomTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        switch (kind) {
            default:
                return null;
        }
    }
}
