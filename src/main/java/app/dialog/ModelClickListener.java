package app.dialog;

import android.view.View;

import app.summary2.model.ArticleSummaryModel;

/**
 * Clicks on a part of a summary row, by kind. Kind 9 is the bookmark mark: the row's model has no
 * bookmark action of its own, so the click opens the article like the row does.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final Object model;
    public final int kind;

    public ModelClickListener(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                ArticleSummaryModel summaryModel = (ArticleSummaryModel) model;
                if (summaryModel.onClick != null) {
                    summaryModel.onClick.invoke();
                }
            }
        }
    }
}
