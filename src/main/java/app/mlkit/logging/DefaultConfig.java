package app.mlkit.logging;

import trace.TraceSection;

/** The trace section that detector tasks use when tracing is off: it records nothing. */
public final class DefaultConfig {
    public static final TraceSection NOOP = new TraceSection("") {
        @Override
        public void start() {
        }

        @Override
        public void close() {
        }
    };

    private DefaultConfig() {
    }
}
