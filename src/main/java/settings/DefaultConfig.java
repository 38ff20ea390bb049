package settings;

/** The default configuration that threads.Defaults hands out: one shared instance. */
public final class DefaultConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
