package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** A Gson with its default settings, for reading JSON. */
public class JsonConverter {
    private final Gson gson = new Gson();

    /** The value of type read from json. */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
