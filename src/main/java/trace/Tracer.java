package trace;

/** Stands in for Fresco's systrace switch; tracing is off. */
public final class Tracer {
    public static boolean isTracing() {
        return false;
    }
}
