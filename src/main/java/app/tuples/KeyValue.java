package app.tuples;

/** Kotlin's {@code Pair} under the name its callers use: a bundle key and its value. */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
