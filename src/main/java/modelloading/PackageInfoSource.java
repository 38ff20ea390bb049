package modelloading;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/** Play services' PackageManagerWrapper (play-services-basement), under the name its callers use. */
public final class PackageInfoSource {
    public final PackageManagerWrapper wrapper;

    public PackageInfoSource(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return wrapper.getPackageInfo(packageName, flags);
    }
}
