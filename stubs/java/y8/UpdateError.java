// Stands in for Play Core's InstallException (Play Core is not served here): an update call that
// failed with an install error code (-9: the Play Store service is not there).
package y8;

public final class UpdateError extends RuntimeException {
    public final int errorCode;

    public UpdateError(int errorCode, int unused) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
