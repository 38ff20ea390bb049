package app.mlkit.logging;

/** Kotlin's {@code use { }} epilogue under the name its callers use. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
