package app.mlkit.logging;

/** The app's debug log under the name the update presenter uses (see Preconditions.checkNotNulls). */
public final class e6_2 {
    private e6_2() {
    }

    public static void a(Object owner, String message) {
        Preconditions.checkNotNulls(owner, message);
    }
}
