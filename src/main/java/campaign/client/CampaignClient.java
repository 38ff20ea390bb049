package campaign.client;

import api.ErrorListener;
import api.RequestQueueProvider;

/** The survey SDK's client of the campaigns service: its request queue and its error handler. */
public final class CampaignClient {
    public final RequestQueueProvider requestQueueProvider = new RequestQueueProvider();
    public final ErrorListener errorListener = new ErrorListener();
}
