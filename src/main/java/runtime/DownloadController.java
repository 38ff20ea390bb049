package runtime;

/**
 * Kotlin's {@code Ref.BooleanRef} as AppUpdateCollector names it ({@code value}). The decompiled
 * callers spell this one class several ways: {@link BooleanRef} and {@code kh.r_2} extend it, so
 * the flag Kotlin code creates as {@code kh.r_2} is accepted under each name.
 */
public class DownloadController {
    public boolean value;
}
