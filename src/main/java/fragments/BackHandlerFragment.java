package fragments;

import androidx.fragment.app.Fragment;

import app.search.SearchViewModel;

/**
 * The summary screen that owns the search bar: the bar sends its typed query to this screen's
 * search view model and starts the search there.
 */
public class BackHandlerFragment extends Fragment {
    /** Null until the screen has made its view model. */
    public SearchViewModel readerViewModel;
    /** The screen's views (its toolbar's binding in g); null while it has no view. */
    public android.support.v4.media.n_2 binding;
    /** The item animator the summary list gets back when the search bar closes. */
    public final kotlin.Lazy<androidx.recyclerview.widget.RecyclerView.ItemAnimator> itemAnimatorLazy =
            kotlin.LazyKt.lazy(androidx.recyclerview.widget.DefaultItemAnimator::new);
}
