package checks;

/** Play services' {@code Preconditions} under the name its callers use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
    }

    /** The message comes first here; the state is checked as Play services does. */
    public static void checkState(String message, boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression, message);
    }
}
