package bm;

import app.function.NoArgAction;
import app.summary2.RubricItem;
import app.summary2.RubricType;

/** A rubric of the summary that can be picked: onClickAction runs on a click (ClickDispatcher kind 8). */
public abstract class SummaryBase extends RubricItem {
    public NoArgAction onClickAction;

    public SummaryBase(RubricType type) {
        super(type);
    }
}
