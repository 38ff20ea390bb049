package campaign;

import android.content.Context;
import android.os.SystemClock;

import com.tornetec.android.afpress.R;

import api.CampaignResponseListener;
import api.ErrorListener;
import api.RequestQueueProvider;

import app.campaign.CampaignSyncAction;
import app.flights.MappingFunction;

import campaign.client.CampaignClient;

import cache.CampaignCache;

import counting.UsageCounter;

import http.NetworkRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import media.MediaClickLambda;

import network.NetworkState;

import requests.RequestFactory;

import startup.InitCallback;

/**
 * Campaign public API.
 */
public abstract class CampaignSdk {
    public static String appId;
    public static final CampaignClient client = new CampaignClient();
    public static final UsageCounter startCounter;

    static {
        new MediaClickLambda(new ArrayList<>());
        startCounter = new UsageCounter();
    }

    /**
     * Starts the SDK: requests the campaigns of the app when the device is connected,
     * otherwise hands the locally available campaigns to the callback.
     *
     * @param context the context.
     * @param appId   app id
     * @throws java.io.IOException
     * @throws java.lang.ClassNotFoundException
     */
    public static void start(Context context, String appId) throws IOException, ClassNotFoundException {
        // The callback wraps the shared client, so its client is read back as a
        // CampaignClient.
        InitCallback initCallback = new InitCallback(client);
        MappingFunction onCampaigns = MappingFunction.ARG19;
        // When connected, the campaigns are requested asynchronously. When offline, the cached
        // campaigns go to the same MappingFunction synchronously.
        if (NetworkState.isConnected(context)) {
            CampaignClient client = (CampaignClient) initCallback.client;
            CampaignSyncAction syncAction = new CampaignSyncAction(initCallback, context, appId, onCampaigns, 4);
            CampaignResponseListener listener = new CampaignResponseListener(client, syncAction, context);
            ErrorListener errorListener = client.errorListener;
            // The app id is inserted verbatim. For example, "abc" gives "/campaigns?app_id=abc".
            String path = String.format("/campaigns?app_id=%s", Arrays.copyOf(new Object[]{appId}, 1));
            NetworkRequest request = RequestFactory.newRequest(context.getString(R.string.campaigns_base_url).concat(path), listener,
                    errorListener);
            request.policy = RequestFactory.DEFAULT_POLICY;
            RequestQueueProvider queueProvider = client.requestQueueProvider;
            queueProvider.getRequestQueue(context).add(request);
        } else {
            onCampaigns.invoke(CampaignCache.load(context, appId));
        }
        // This is set only after the request is queued or the cache is loaded. If
        // CampaignCache.load throws, the previous appId is kept.
        CampaignSdk.appId = appId;

        // The count is read before it is incremented, so only the very first start call enters
        // this branch.
        if (startCounter.count.getAndIncrement() == 0) {
            SystemClock.uptimeMillis();
        }
    }
}
