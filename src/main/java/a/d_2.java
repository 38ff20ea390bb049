package a;

/** Kotlin's DefaultConstructorMarker under its minified name: only ever passed as null. */
public final class d_2 {
    private d_2() {
    }

    /** Kotlin's checkNotNull: throws NullPointerException when value is null. */
    public static void A(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
