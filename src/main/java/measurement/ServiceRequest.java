package measurement;

import java.util.Map;

/** Stands in for the measurement SDK's request to set (or, with a null value, delete) a user property. */
public final class ServiceRequest {
    public final String packageName;
    public final Map.Entry<String, Object> property;

    public ServiceRequest(String packageName, Map.Entry<String, Object> property) {
        this.packageName = packageName;
        this.property = property;
    }
}
