package logging;

/** Stands in for ML Kit's logging options: the library name, whether logging is on and its level. */
public final class LoggerOptions {
    public final String name;
    public final boolean enabled;
    public final int level;

    public LoggerOptions(String name, boolean enabled, int level) {
        this.name = name;
        this.enabled = enabled;
        this.level = level;
    }
}
