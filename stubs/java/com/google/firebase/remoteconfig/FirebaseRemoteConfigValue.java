// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue (the SDK is not served here).
package com.google.firebase.remoteconfig;

import java.util.Arrays;
import java.util.List;

/** One config value as text, read as the type the caller asks for. */
public final class FirebaseRemoteConfigValue {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    private final String value;
    private final int source;

    public FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return TRUE_VALUES.contains(value.toLowerCase());
    }

    public int getSource() {
        return source;
    }
}
