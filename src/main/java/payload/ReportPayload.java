package payload;

/**
 * Stands in for one crash report handed to the uploader (Crashlytics is not served here): the
 * report's session and its file.
 */
public final class ReportPayload {
    public final String sessionId;
    public final java.io.File file;

    public ReportPayload(String sessionId, java.io.File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
