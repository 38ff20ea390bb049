/*
 * Summary row kinds; their ordinals 0 to 3 are SummaryAdapter's view types, with ARTICLE being 2.
 */
package app.summary2;

public enum SummaryType {

    ARTICLE_LOADING,
    ARTICLE_BIG_IMAGE,
    ARTICLE, SEARCH_RESULT_COUNTER,
}
