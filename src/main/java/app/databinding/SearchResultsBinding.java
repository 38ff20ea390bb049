/*
 * Holds the search screen's title, search input, result list and toolbar, plus a separately set
 * campaign view model; SearchResultsBindingImpl supplies the views from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.CampaignViewModel;

public abstract class SearchResultsBinding extends i_2 {
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final TextView titleView;
    public final Toolbar toolbar;
    public CampaignViewModel viewModel;

    /**
     * Subclasses pass the title, list, input and toolbar in this order, matching slots 2, 4, 1 and
     * 3 in the implementation.
     */
    public SearchResultsBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, EditText editText, Toolbar toolbar2) {
        super(1, view, obj);
        this.titleView = textView;
        this.recyclerView = recyclerView;
        this.searchInput = editText;
        this.toolbar = toolbar2;
    }
}
