package app.checks;

/** play-services' state precondition under the name its callers use. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
