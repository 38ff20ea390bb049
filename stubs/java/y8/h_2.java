// Stands in for Play Core's ReviewException (Play Core is not served here): a review request that
// failed with an error code (-1: the Play Store is not there).
package y8;

public final class h_2 extends RuntimeException {
    public final int errorCode;

    public h_2(int errorCode, int unused) {
        super("Review Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
