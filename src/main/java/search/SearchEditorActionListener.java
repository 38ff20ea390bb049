/*
 * Editor-action listener for the summary search field. It submits the search only for action code
 * 3 and reports every editor action as handled.
 */
package search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evdarix.onereader.feature.summary.view.SummarySearchView;

import app.mlkit.logging.l8_2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SummarySearchView view;

    public SearchEditorActionListener(SummarySearchView summarySearchView) {
        this.view = summarySearchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int defaultIndex = SummarySearchView.DEFAULT_INDEX;
        SummarySearchView summarySearchView = this.view;
        l8_2.k(summarySearchView, "this$0");
        if (i == 3) {
            summarySearchView.submitSearch();
        }
        // Returns true even when no search was submitted, so every editor action is consumed here.
        return true;
    }
}
