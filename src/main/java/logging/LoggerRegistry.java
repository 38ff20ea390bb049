package logging;

/** Stands in for ML Kit's logger registry: the shared factory, made on first use by its callers. */
public final class LoggerRegistry {
    public static LoggerFactory factory;
}
