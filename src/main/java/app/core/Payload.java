package app.core;

import java.util.Map;
import java.util.TreeMap;

/** Base of the analytics payloads that merge into one another and print their fields. */
public abstract class Payload {
    public abstract void merge(Payload payload);

    /** The map's non-empty entries sorted by key, as "{key=value, ...}". */
    public static String format(int depth, Map map) {
        StringBuilder builder = new StringBuilder("{");
        for (Object entry : new TreeMap(map).entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            if (value == null || value.toString().isEmpty()) {
                continue;
            }
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(((Map.Entry) entry).getKey()).append('=').append(value);
        }
        return builder.append('}').toString();
    }
}
