package app.typecheck;

/** Kotlin's {@code TypeIntrinsics} cast failure under the name its callers use. */
public final class MapCapacities {
    private MapCapacities() {
    }

    public static void throwCce(Object argument, String visibleClassName) {
        kotlin.jvm.internal.TypeIntrinsics.throwCce(argument, visibleClassName);
    }
}
