package converter;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/** Gson's type token for the copyrights map read from the stored config: group to its titles. */
public final class CopyrightsMapType extends TypeToken<Map<String, List<String>>> {
}
