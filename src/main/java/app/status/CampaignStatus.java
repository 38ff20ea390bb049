package app.status;

/** A campaign's status as the campaigns service writes it. */
public enum CampaignStatus {
    ACTIVE("ACTIVE"),
    INVALID("INVALID");

    public final String value;

    CampaignStatus(String value) {
        this.value = value;
    }
}
