/*
 * Exposes one DefaultValue both on its own and as the only element of DEFAULTS, so both refer to
 * the same instance.
 */
package app.mlkit.logging;

import defaults.DefaultValue;

public abstract class DefaultsHolder {
    public static final DefaultValue DEFAULT;
    public static final DefaultValue[] DEFAULTS;

    static {
        DefaultValue defaultValue = new DefaultValue();
        DEFAULT = defaultValue;
        DEFAULTS = new DefaultValue[]{defaultValue};
    }
}
