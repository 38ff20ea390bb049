package cache;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import app.mlkit.logging.CampaignDatabase;

/** The campaigns kept on the device, used when there is no network. */
public final class CampaignCache {
    private CampaignCache() {
    }

    public static ArrayList load(Context context, String appId) throws IOException, ClassNotFoundException {
        return CampaignDatabase.loadCampaigns(context, appId);
    }
}
