package app.json;

/** The names of a campaign's fields in the campaigns service's JSON. */
public final class JsonKeys {
    public final String campaignId = "campaignId";
    public final String campaignStatus = "campaignStatus";
    public final String formId = "formId";
    public final String targetingOptionsId = "targetingOptionsId";
    public final String createdAt = "createdAt";
}
