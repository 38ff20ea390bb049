/*
 * Holds DefaultConfig.DEFAULT in a final field set at construction.
 */
package threads;

import settings.DefaultConfig;

public final class Defaults {
    public final DefaultConfig value = DefaultConfig.DEFAULT;
}
