package app.check;

/** Play services' Preconditions, as AppException names it: the message comes first. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The value, or IllegalArgumentException with the message when it is null or empty. */
    public static String checkNotEmpty(String errorMessage, String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, errorMessage);
    }
}
