package json;

/** {@link JsonConverter} under the name the Room queries use. */
public final class JsonMapper extends JsonConverter {
}
