package campaign.tasks;

import java.util.ArrayList;

/** The campaigns the SDK got last, from the service or from the device, for its later use. */
public final class CampaignModelsTask {
    public static volatile ArrayList current = new ArrayList();

    public CampaignModelsTask(ArrayList campaignModels) {
        current = campaignModels;
    }
}
