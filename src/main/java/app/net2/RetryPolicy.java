/*
 * A plain holder of a float scale, an int attempts and a final maxSize; the constructor leaves
 * retryCount at zero.
 */
package app.net2;

public final class RetryPolicy {
    public int retryCount;
    public final float scale;
    public int attempts;
    public final int maxSize;

    public RetryPolicy(float scale, int attempts, int maxSize) {
        this.attempts = attempts;
        this.maxSize = maxSize;
        this.scale = scale;
    }

    public final int getRetryCount() {
        return retryCount;
    }
}
