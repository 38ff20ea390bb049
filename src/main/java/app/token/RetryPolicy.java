/*
 * Tracks consecutive failed requests and computes when the next attempt may run, based on each
 * response status. Success-like statuses clear the count, and other statuses push nextAttemptTime
 * forward.
 */
package app.token;

import app.util.Utils;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Retry policy helper, using exponential backoff
 * algorithm.
 */
public final class RetryPolicy {

    public static final long ONE_DAY_MILLIS =
            TimeUnit.HOURS.toMillis(24L);

    public static final long THIRTY_MINUTES_MILLIS =
            TimeUnit.MINUTES.toMillis(30L);


    public int failureCount;
    public long nextAttemptTime;
    public final Utils retryHelper;


    public RetryPolicy() {
        this.retryHelper = Utils.getInstance();
    }

    /**
     * Resets the failure count on success, otherwise schedules the next attempt time.
     */
    public synchronized void shouldRetry(int responseStatus) {
        // 2xx, 401 and 404 count as final outcomes: the count resets and nextAttemptTime is left
        // as it was.
        if (responseStatus >= HttpURLConnection.HTTP_OK && responseStatus < HttpURLConnection.HTTP_MULT_CHOICE
                || responseStatus == HttpURLConnection.HTTP_UNAUTHORIZED || responseStatus == HttpURLConnection.HTTP_NOT_FOUND) {
            synchronized (this) {
                failureCount = 0;

                return;
            }
        }

        failureCount++;
        long nextTimeDifferenceMillis;
        synchronized (this) {
            // Too many requests or server errors back off exponentially with random jitter
            if (responseStatus == 429 ||
                    (responseStatus >= HttpURLConnection.HTTP_INTERNAL_ERROR &&
                            responseStatus < 600)) {
                // The delay is 2^failureCount ms plus up to 999 ms of jitter; a third 503 gives 8
                // ms plus jitter, and the 30 minute cap applies from the 21st failure (2^21 =
                // 2,097,152 ms).
                double nextTimeDifferenceMillisDouble = Math.pow(2.0, failureCount);
                nextTimeDifferenceMillisDouble += (long) (Math.random() * 1000.0);
                nextTimeDifferenceMillis = (long) Math.min(nextTimeDifferenceMillisDouble, THIRTY_MINUTES_MILLIS);
            } else {
                // Any other failure status, such as 400 or 403, waits a full day.
                nextTimeDifferenceMillis = ONE_DAY_MILLIS;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        nextAttemptTime = currentTimeMillis + nextTimeDifferenceMillis;
    }


}
