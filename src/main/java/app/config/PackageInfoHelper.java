/*
 * Builds the empty PackageInfoFlags that readConfig uses from API 33 on.
 */
package app.config;

import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    public static PackageManager.PackageInfoFlags noFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
