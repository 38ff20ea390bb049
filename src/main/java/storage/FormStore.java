package storage;

import java.util.LinkedHashMap;
import java.util.List;

/** The answers of a feedback form as they are sent: each field's name with its values. */
public class FormStore {
    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    /** Replaces the answer of the field named name. */
    public void setValues(String name, List<String> values) {
        this.values.put(name, values);
    }
}
