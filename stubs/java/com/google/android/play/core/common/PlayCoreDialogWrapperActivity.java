// Stands in for Play Core's PlayCoreDialogWrapperActivity (Play Core is not served here): there is
// no Play Store dialog to show, so it answers "cancelled" (result code 0) to the result receiver
// and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = (ResultReceiver) getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
