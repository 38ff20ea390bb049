package config;

import java.util.Map;

import org.json.JSONObject;

/** Stands in for Remote Config's container of values; toString gives the JSON that is stored. */
public final class ConfigData {
    public final Map<String, String> values;

    public ConfigData(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
