/*
 * Immutable value holding a library name, a Firelog on/off flag and a Firelog event type, with
 * equals, hashCode and toString over all three. CompositeLogger reads the flag to decide whether
 * to add a Firelog logger.
 */
package app.mlkit.logging;

public final class LoggingOptions {
    /**
     * Must not be null, because equals, hashCode and toString all dereference it.
     */
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions loggingOptions = (LoggingOptions) obj;
        String otherName = loggingOptions.libraryName;
        if (!this.libraryName.equals(otherName) || this.enableFirelog != loggingOptions.enableFirelog || this.firelogEventType != loggingOptions.firelogEventType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode() ^ 1000003;
        // The boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does. Each step
        // multiplies by 1000003 and XORs in the next field.
        return ((((hashCode * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType) ^ 0;
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        boolean enabled = this.enableFirelog;
        int eventType = this.firelogEventType;
        // The fixed text totals 68 characters; the extra 16 fit "false" (5) plus the longest int,
        // "-2147483648" (11).
        StringBuilder sb = new StringBuilder(name.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(name);
        sb.append(", enableFirelog=");
        sb.append(enabled);
        sb.append(", firelogEventType=");
        sb.append(eventType);
        sb.append("}");
        return sb.toString();
    }
}
