package fa;

/** A window-insets listener type under its minified name; callers use no members of it. */
public interface c_2 {
}
