package parsing;

import com.google.gson.reflect.TypeToken;

/**
 * Gson's type token for the JSON values of the remote config: the free-title list and the
 * copyrights map are both read through it, so it asks Gson for a list or a map as the text holds.
 */
public final class ConfigTypeToken extends TypeToken<Object> {
}
