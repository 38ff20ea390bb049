package logging;

import java.util.HashMap;
import java.util.Map;

/** Stands in for ML Kit's logger cache: one Logger per set of options. */
public final class LoggerFactory {
    public final int kind;
    private final Map<String, Logger> loggers = new HashMap<>();

    public LoggerFactory(int kind) {
        this.kind = kind;
    }

    public synchronized Object create(LoggerOptions options) {
        String key = options.name + ":" + options.enabled + ":" + options.level;
        Logger logger = loggers.get(key);
        if (logger == null) {
            logger = new Logger(options);
            loggers.put(key, logger);
        }
        return logger;
    }
}
