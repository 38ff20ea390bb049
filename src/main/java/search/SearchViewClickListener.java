/*
 * Click handler for the summary search view whose kind picks the action. Kind 0 submits the
 * search. Any other kind hides the search view and, when a listener is attached, passes null to
 * the fragment's searchInput (if a view model exists) and puts back the results list's item
 * animator.
 */
package search;

import android.support.v4.media.n_2;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.onereader.feature.summary.view.SummarySearchView;

import callbacks.InitCallback;
import app.mlkit.logging.l8_2;
import fragments.BackHandlerFragment;
import app.search.SearchViewModel;

public final class SearchViewClickListener implements View.OnClickListener {

    public final int kind;
    public final SummarySearchView view;

    public SearchViewClickListener(SummarySearchView summarySearchView, int i) {
        this.kind = i;
        this.view = summarySearchView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultIndex = SummarySearchView.DEFAULT_INDEX;
                SummarySearchView summarySearchView = this.view;
                l8_2.k(summarySearchView, "this$0");
                summarySearchView.submitSearch();
                break;
            default:
                defaultIndex = SummarySearchView.DEFAULT_INDEX;
                summarySearchView = this.view;
                l8_2.k(summarySearchView, "this$0");
                // Hides the view before the listener check, so it disappears even when no listener
                // is attached.
                summarySearchView.setVisibility(View.GONE);
                SearchListener listener = summarySearchView.listener;
                if (listener != null) {
                    // The listener must be an InitCallback whose fragment is a
                    // BackHandlerFragment; any other listener type fails this cast.
                    BackHandlerFragment backHandlerFragment = (BackHandlerFragment) ((InitCallback) listener).fragment;
                    SearchViewModel searchViewModel = backHandlerFragment.readerViewModel;
                    // Skipped when the fragment has no view model yet; the animator is still
                    // restored below.
                    if (searchViewModel != null) {
                        searchViewModel.searchInput.i(null);
                    }
                    // The fragment's binding must exist here, because its c field is cast to the
                    // RecyclerView that receives the animator from itemAnimatorLazy.
                    n_2 binding = backHandlerFragment.binding;
                    l8_2.h(binding);
                    ((RecyclerView) binding.c).setItemAnimator((RecyclerView.ItemAnimator) backHandlerFragment.itemAnimatorLazy.getValue());
                    return;
                }
                break;
        }
    }
}
