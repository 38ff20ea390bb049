package app.mlkit.logging;

/** Outlined helpers (minified name): the null check of an unboxed enum, string concatenation. */
public final class k8_2 {
    private k8_2() {
    }

    /** checkNotNullParameter for an enum passed as ordinal + 1, where 0 stands for null. */
    public static void o(int value, String name) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static String i(String first, String second) {
        return first + second;
    }
}
