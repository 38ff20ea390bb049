package wrappers;

import android.content.Context;

import com.google.android.gms.common.wrappers.Wrappers;

import modelloading.PackageInfoSource;

/** Play services' Wrappers (play-services-basement), under the name its callers use. */
public final class PackageWrappers {
    private PackageWrappers() {
    }

    public static PackageInfoSource forContext(Context context) {
        return new PackageInfoSource(Wrappers.packageManager(context));
    }
}
