package converter;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/** Gson's type token for the copyrights map read from the stored config. */
public final class CopyrightsMapType extends TypeToken<Map<String, String>> {
}
