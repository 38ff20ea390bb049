/*
 * Summary row with its SummaryType and a divider flag that SummaryAdapter recomputes on each bind.
 */
package app.summary2;

import app.content.ArticleContentItem;

public abstract class SummaryItem extends ArticleContentItem {
    public boolean showDivider = true;

    public SummaryItem(SummaryType type) {
        super(type);
    }
}
