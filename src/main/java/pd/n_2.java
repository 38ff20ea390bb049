package pd;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

/** A Gson with its default settings, under minified member names. */
public final class n_2 {
    private final Gson gson = new Gson();

    /** src as JSON. */
    public String g(Object src) {
        return gson.toJson(src);
    }

    /** The value of type read from json. */
    public <T> T b(Reader json, Type type) {
        return gson.fromJson(json, type);
    }
}
