/*
 * Looks up one child of the empty-search-results view according to kind: kind 0 gives the
 * description text, 1 the image, 2 the retry button, and any other kind the title text.
 * getTextView handles the two text cases, and invoke adds the image and button cases.
 */
package search;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.feature.summary.view.SummarySearchEmptyView;

import app.function.a_2;
import kh.k_2;

public final class SearchEmptyViewLookup extends k_2 implements a_2 {

    public final int kind;
    public final SummarySearchEmptyView view;

    public SearchEmptyViewLookup(SummarySearchEmptyView view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    /**
     * Kind 0 maps to the description and every other kind maps to the title; invoke only calls
     * this for kinds other than 1 and 2.
     */
    public final TextView getTextView() {
        switch (kind) {
            case 0:
                return (TextView) this.view.findViewById(R.id.or_summary_search_results_empty_description);
            default:
                return (TextView) this.view.findViewById(R.id.or_summary_search_results_empty_title);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke() {
        // Each call does a fresh findViewById, so the result is null if the empty view lacks that
        // id.
        switch (kind) {
            case 0:
                return getTextView();
            case 1:
                return (ImageView) this.view.findViewById(R.id.or_summary_search_results_empty_image);
            case 2:
                return (Button) this.view.findViewById(R.id.or_summary_search_result_viewer_retry);
            default:
                return getTextView();
        }
    }
}
