// A minified class of the ML Kit face SDK's package (not served here) into which the shrinker
// merged small app helpers: string building for toString, not-null checks, and the conversions
// of the user's identifier type, an enum stored as an int (ordinal + 1, 0 for null); and the
// steps of the ML Kit logging encoders' field descriptors (h, q).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class xb_2 {
    /**
     * The identifier type names by ordinal: 1 "FF" (a loyalty member, known by the Flying Blue id),
     * 2 "EMAIL" (a non-member, known by the e-mail address). The first commit names only "FF";
     * "EMAIL" is this project's choice, after what the profile shows a non-member (m_2 kind 6).
     */
    private static final String[] IDENTIFIER_TYPES = {"FF", "EMAIL"};

    /** Appends first, label, second and nextLabel. */
    public static void r(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Appends value and end, and gives the whole text. */
    public static String k(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    /** A non-null check of an int-stored enum: 0 stands for null. */
    public static void n(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** The identifier type of this name; throws for an unknown name, as an enum's valueOf. */
    public static int G(String name) {
        for (int i = 0; i < IDENTIFIER_TYPES.length; i++) {
            if (IDENTIFIER_TYPES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant IdentifierType." + name);
    }

    /** The name of an identifier type. */
    public static String v(int identifierType) {
        return IDENTIFIER_TYPES[identifierType - 1];
    }

    /** The text of an identifier type, "null" for 0. */
    public static String z(int identifierType) {
        return identifierType == 0 ? "null" : v(identifierType);
    }

    /** The name of an in-app update message's state (1 download started, 2 ready to install). */
    public static String w(int state) {
        return state == 1 ? "DOWNLOAD_STARTED" : state == 2 ? "READY_TO_INSTALL" : "null";
    }

    /** Gives descriptor the builder's tag and starts the next field descriptor, named next. */
    public static app.types.ReleaseReader h(encoding.FieldDescriptorBuilder builder, app.types.ReleaseReader descriptor, String next) {
        q(builder, descriptor);
        return new app.types.ReleaseReader(next);
    }

    /** Gives the last field descriptor the builder's tag. */
    public static void q(encoding.FieldDescriptorBuilder builder, app.types.ReleaseReader descriptor) {
        descriptor.tag = builder.tag;
    }
}
