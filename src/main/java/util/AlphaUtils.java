package util;

/** Paint alpha helpers. */
public final class AlphaUtils {
    private AlphaUtils() {
    }

    /** value rounded and kept within 0..255. */
    public static int toAlpha(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
