package app.summary.items;

import bm.SummaryBase;
import app.summary2.RubricType;

/** A rubric (type RUBRIC) of the summary's rubric filter: its name. */
public final class RubricTextItem extends SummaryBase {
    public final String text;

    public RubricTextItem(String text) {
        super(RubricType.RUBRIC);
        this.text = text;
    }
}
