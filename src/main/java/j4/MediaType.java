package j4;

/**
 * The kinds of media the catalogue holds; ANY matches them all. The code switches on the
 * ordinals: 0 opens the podcast detail, 1 and 2 the press detail, 4 the video detail (and has a
 * loading state of its own). Stored by name.
 */
public enum MediaType {
    PODCAST,
    NEWSPAPER,
    MAGAZINE,
    PRESS,
    VIDEO,
    ANY
}
