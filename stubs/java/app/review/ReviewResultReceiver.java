// Stands in for Play Core's review flow result receiver (Play Core is not served here): the review
// dialog's answer, on the handler, completes the flow's source.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.tasks.CompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final CompletionSource source;

    public ReviewResultReceiver(Handler handler, CompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.c(null);
    }
}
