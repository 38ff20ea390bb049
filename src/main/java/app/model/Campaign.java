package app.model;

/** A survey campaign: its form, status, creation time and targeting rule. */
public final class Campaign {
    public final String campaignId;
    public final String status;
    /** How many times the campaign's form was shown on this device. */
    public final int timesShown;
    public final String targetingId;
    public final String formId;
    public final String createdAt;
    public final TargetingRule rule;

    public Campaign(String campaignId, String status, int timesShown, String targetingId, String formId,
            String createdAt, TargetingRule rule) {
        this.campaignId = campaignId;
        this.status = status;
        this.timesShown = timesShown;
        this.targetingId = targetingId;
        this.formId = formId;
        this.createdAt = createdAt;
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "Campaign(" + campaignId + ", " + status + ", form " + formId + ")";
    }
}
