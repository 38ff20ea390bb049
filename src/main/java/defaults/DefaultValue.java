package defaults;

/** The default value that app.mlkit.logging.DefaultsHolder shares, alone and as a one-item array; no member is named by any caller. */
public final class DefaultValue {
}
