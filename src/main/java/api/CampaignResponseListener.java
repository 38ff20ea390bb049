package api;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.campaign.CampaignSyncAction;
import app.json.JsonKeys;
import app.model.TargetingRule;
import campaign.client.CampaignClient;
import http.NetworkRequest;

/**
 * Reads the campaigns service's answer: its targeting options become rules, and its campaigns,
 * each with its rule, go to the sync action that stores them.
 */
public final class CampaignResponseListener implements NetworkRequest.Listener {
    public final CampaignClient client;
    public final CampaignSyncAction syncAction;
    public final Context context;

    public CampaignResponseListener(CampaignClient client, CampaignSyncAction syncAction, Context context) {
        this.client = client;
        this.syncAction = syncAction;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        ArrayList rules = new ArrayList();
        ArrayList campaigns = new ArrayList();
        try {
            JSONObject json = new JSONObject(response);
            JSONArray options = json.optJSONArray("targetingOptions");
            for (int i = 0; options != null && i < options.length(); i++) {
                JSONObject option = options.getJSONObject(i);
                JSONObject rule = option.optJSONObject("rule");
                rules.add(new TargetingRule(option.getString("targetingOptionsId"),
                        option.isNull("updatedAt") ? null : option.getString("updatedAt"),
                        rule == null ? null : rule.toString()));
            }
            JSONArray items = json.getJSONArray("campaigns");
            for (int i = 0; i < items.length(); i++) {
                campaigns.add(items.getJSONObject(i));
            }
        } catch (Exception e) {
            client.errorListener.onErrorResponse(e);
            return;
        }
        new CampaignSyncAction(new JsonKeys(), campaigns, new ArrayList(), syncAction, 3).invoke(rules);
    }
}
