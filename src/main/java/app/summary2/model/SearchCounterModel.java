package app.summary2.model;

import app.summary2.SummaryItem;
import app.summary2.SummaryType;

/** The summary row (type SEARCH_RESULT_COUNTER) that tells how many articles the search found. */
public final class SearchCounterModel extends SummaryItem {
    public final int count;

    public SearchCounterModel(int count) {
        super(SummaryType.SEARCH_RESULT_COUNTER);
        this.count = count;
    }
}
