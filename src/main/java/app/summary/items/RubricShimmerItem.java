package app.summary.items;

import app.summary2.RubricItem;
import app.summary2.RubricType;

/** A rubric placeholder (type RUBRIC_LOADING) shown while the rubrics load; shimmering turns its shimmer on. */
public final class RubricShimmerItem extends RubricItem {
    public final boolean shimmering;

    public RubricShimmerItem(boolean shimmering) {
        super(RubricType.RUBRIC_LOADING);
        this.shimmering = shimmering;
    }
}
