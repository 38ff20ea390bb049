package serial;

/** What DependencyProvider's index 7 supplies; none of the app's code reads it. */
public final class DefaultSerializer {
}
