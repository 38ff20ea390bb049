package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the measurement SDK's store: the user properties per package, kept in memory. */
public final class Repository {
    public final Map<String, Map<String, Object>> userProperties = new HashMap<>();

    public void checkReady() {
    }

    public synchronized AppInfo getAppInfo(String packageName) {
        return packageName == null ? null : new AppInfo(packageName);
    }

    public synchronized void setUserProperty(ServiceRequest request, AppInfo appInfo) {
        Map<String, Object> properties = userProperties.get(appInfo.packageName);
        if (properties == null) {
            properties = new HashMap<>();
            userProperties.put(appInfo.packageName, properties);
        }
        properties.put(request.property.getKey(), request.property.getValue());
    }

    public synchronized void deleteUserProperty(ServiceRequest request, AppInfo appInfo) {
        Map<String, Object> properties = userProperties.get(appInfo.packageName);
        if (properties != null) {
            properties.remove(request.property.getKey());
        }
    }

    /** An upload's answer; nothing is uploaded here. */
    public void onNetworkResponse(String name, int status, Throwable error, byte[] body, Map headers) {
    }
}
