package app.summary2.model;

import app.summary2.SummaryItem;
import app.summary2.SummaryType;

/**
 * Placeholder summary row (type ARTICLE_LOADING) shown while items load: loadingId tells
 * placeholders apart, shimmer turns the row's shimmer on or off.
 */
public final class SummaryLoadingModel extends SummaryItem {
    public final int loadingId;
    public final boolean shimmer;

    public SummaryLoadingModel(int loadingId, boolean shimmer) {
        super(SummaryType.ARTICLE_LOADING);
        this.loadingId = loadingId;
        this.shimmer = shimmer;
    }
}
