/*
 * Four page kinds a PageItem is built with and passes upward.
 */
package app.article;

public enum PageType {
    NATIVE,
    WEB,
    LOADING,
    ADVERT;
}
