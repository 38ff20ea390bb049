package api;

import android.util.Log;

import http.NetworkRequest;

/** Logs a failed request of the survey SDK. */
public final class ErrorListener implements NetworkRequest.FailureListener {
    @Override
    public void onErrorResponse(Exception error) {
        Log.e("CampaignSdk", "Campaigns request failed", error);
    }
}
