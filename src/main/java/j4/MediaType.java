package j4;

/** The kinds of media the catalogue holds; ANY matches them all. */
public enum MediaType {
    ANY,
    NEWSPAPER,
    MAGAZINE,
    PRESS,
    PODCAST,
    VIDEO
}
