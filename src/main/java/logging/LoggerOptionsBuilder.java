package logging;

/** Stands in for ML Kit's logging options builder; setFlags marks which fields were set. */
public final class LoggerOptionsBuilder {
    public String name;
    public boolean enabled;
    public int level;
    public byte setFlags;

    public LoggerOptions build() {
        return new LoggerOptions(name, enabled, level);
    }
}
