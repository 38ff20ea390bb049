package d0;

/** ActivityCompat under another name; INSTANCE is the same lock as g_2.a. */
public final class PermissionCompat extends g_2 {
    public static final Object INSTANCE = a;
    /** The same lock under the names other callers read. */
    public static final Object LOCK = a, lock = a;

    private PermissionCompat() {
    }
}
