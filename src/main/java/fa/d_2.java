package fa;

/** A navigation-arguments type under its minified name; callers use no members of it. */
public interface d_2 {
}
