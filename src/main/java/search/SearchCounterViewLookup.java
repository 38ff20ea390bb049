/*
 * Looks up one of the two TextViews inside a search result counter toolbar: kind 0 gives the view
 * with id counter, and any other kind gives the view with id title. invoke only forwards to
 * getTextView, so the kind is used in that one place.
 */
package search;

import android.widget.TextView;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.feature.summary.view.ToolbarSummarySearchResultCounter;

import app.function.a_2;
import kh.k_2;

public final class SearchCounterViewLookup extends k_2 implements a_2 {

    public final int kind;
    public final ToolbarSummarySearchResultCounter view;

    public SearchCounterViewLookup(ToolbarSummarySearchResultCounter toolbarSummarySearchResultCounter, int i) {
        super(0);
        this.kind = i;
        this.view = toolbarSummarySearchResultCounter;
    }

    /**
     * Runs findViewById on every call, so it returns null if the counter layout has no view with
     * that id.
     */
    public final TextView getTextView() {
        switch (kind) {
            case 0:
                return (TextView) this.view.findViewById(R.id.counter);
            default:
                return (TextView) this.view.findViewById(R.id.title);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke() {
        // Both branches return getTextView(), so the same kind-based choice applies either way.
        switch (kind) {
            case 0:
                return getTextView();
            default:
                return getTextView();
        }
    }
}
