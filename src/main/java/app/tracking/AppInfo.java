/*
 * Holds app name, version, id and installer id as a mergeable payload. Merging never lets a null
 * or empty value overwrite the target's value. toString formats all four fields through
 * Payload.format.
 */
package app.tracking;

import android.text.TextUtils;

import java.util.HashMap;

public final class AppInfo extends app.core.Payload {
    public String appName;
    public String appVersion;
    public String appId;
    public String appInstallerId;

    @Override
    public final void merge(app.core.Payload payload) {
        // The cast throws ClassCastException if the payload is not an AppInfo.
        mergeTo((AppInfo) payload);
    }

    /** Copies every non-empty field of this object into the given one. */
    public final void mergeTo(AppInfo appInfo) {
        if (!TextUtils.isEmpty(this.appName)) {
            appInfo.appName = this.appName;
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            appInfo.appVersion = this.appVersion;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            appInfo.appId = this.appId;
        }
        if (!TextUtils.isEmpty(this.appInstallerId)) {
            appInfo.appInstallerId = this.appInstallerId;
        }
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("appName", this.appName);
        hashMap.put("appVersion", this.appVersion);
        hashMap.put("appId", this.appId);
        hashMap.put("appInstallerId", this.appInstallerId);
        return app.core.Payload.format(0, hashMap);
    }
}
