package logging;

/** Stands in for ML Kit's library logger (ML Kit is not served here): it logs nothing. */
public final class Logger {
    public final LoggerOptions options;

    public Logger(LoggerOptions options) {
        this.options = options;
    }
}
