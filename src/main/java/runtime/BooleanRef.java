package runtime;

/** Kotlin's {@code Ref.BooleanRef} with the field names its callers use. */
public class BooleanRef extends DownloadController {
    public boolean dragging;
    public boolean s;
}
