// A minified class of the ML Kit face SDK's package (not served here) into which the shrinker
// merged the not-null checks of int-stored enums (0 stands for null).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class BuilderHelpers {
    public static void checkNotNull(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
