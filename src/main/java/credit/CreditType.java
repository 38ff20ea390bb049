package credit;

/** The kind of media a booking credit unlocks; stored and received by name. */
public enum CreditType {
    NEWSPAPER,
    MAGAZINE,
    PODCAST,
    VIDEO
}
