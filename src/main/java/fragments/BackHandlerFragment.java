package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.session.ReaderSession;
import com.tornetec.android.afpress.R;

import java.util.ArrayList;
import java.util.List;

import app.lazy.ReaderFragment;
import app.search.SearchFailed;
import app.search.SearchInput;
import app.search.SearchResultCallback;
import app.search.SearchResults;
import app.search.SearchSuggestions;
import app.search.SearchTooShort;
import app.search.SearchViewModel;
import app.search.SearchViewModelFactory;
import app.summary.SummaryToolbarBinding;
import app.summary.items.RubricTextItem;
import app.summary2.RubricAdapter;
import app.summary2.SummaryAdapter;
import callbacks.InitCallback;
import com.evdarix.onereader.feature.summary.view.SummarySearchEmptyView;
import search.InternetError;
import search.SearchEmptyState;
import search.SearchResultEmpty;
import search.SearchTooShortError;

/**
 * The summary screen that owns the search bar: the bar sends its typed query to this screen's
 * search view model and starts the search there. It lists the editorial articles under
 * the rubric filters (the first shows them all); picking a rubric filters the list.
 */
public class BackHandlerFragment extends ReaderFragment {
    /** Null until the screen has made its view model. */
    public SearchViewModel readerViewModel;
    /** The screen's views (its toolbar's binding in g); null while it has no view. */
    public android.support.v4.media.n_2 binding;
    /** The item animator the summary list gets back when the search bar closes. */
    public final kotlin.Lazy<androidx.recyclerview.widget.RecyclerView.ItemAnimator> itemAnimatorLazy =
            kotlin.LazyKt.lazy(androidx.recyclerview.widget.DefaultItemAnimator::new);

    public final RubricAdapter rubricAdapter = new RubricAdapter();
    public final SummaryAdapter summaryAdapter = new SummaryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.or_summary_fragment, container, false);
        RecyclerView rubrics = root.findViewById(R.id.summary_rubrics);
        RecyclerView articles = root.findViewById(R.id.summary_articles);
        SummaryToolbarBinding toolbar = SummaryToolbarBinding.bind(root.findViewById(R.id.toolbar));
        binding = new android.support.v4.media.n_2(root, rubrics, articles, root.findViewById(R.id.summary_search_empty), null, null, toolbar, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ReaderSession session = requireReaderSession();
        SearchViewModel viewModel = new ViewModelProvider(this, new SearchViewModelFactory(session,
                session.getAssetsRepository(), session.getSearchProvider(), util.ReaderPreferencesKt.preferencesOf(requireContext()),
                true, getString(R.string.or_summary_all_rubrics))).get(SearchViewModel.class);
        readerViewModel = viewModel;

        RecyclerView rubrics = (RecyclerView) binding.b;
        rubrics.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rubrics.setAdapter(rubricAdapter);
        RecyclerView articles = (RecyclerView) binding.c;
        articles.setLayoutManager(new LinearLayoutManager(requireContext()));
        articles.setAdapter(summaryAdapter);
        articles.setItemAnimator(itemAnimatorLazy.getValue());

        SummaryToolbarBinding toolbar = (SummaryToolbarBinding) binding.g;
        toolbar.getCloseButton().setOnClickListener(v -> requireActivity().onBackPressed());
        toolbar.searchView.setOnSummarySearchListener(new InitCallback(this));
        toolbar.searchView.attachListeners();
        toolbar.getSearchButton().setOnClickListener(v -> toolbar.searchView.setVisibility(View.VISIBLE));

        viewModel.filteredArticles.observe(getViewLifecycleOwner(), list -> {
            List rows = new ArrayList();
            for (Object article : (List) list) {
                rows.add(viewModel.createArticleItem((IArticle) article));
            }
            summaryAdapter.v(rows);
        });
        viewModel.suggestionsData.observe(getViewLifecycleOwner(), state -> {
            if (state instanceof SearchSuggestions) {
                showRubrics(viewModel, ((SearchSuggestions) state).suggestions);
            }
        });
        ((SummarySearchEmptyView) binding.d).setOnRetry(() -> {
            viewModel.search();
            return kotlin.Unit.INSTANCE;
        });
        viewModel.searchInput.observe(getViewLifecycleOwner(), input -> showSearch(viewModel, (SearchInput) input));
        SearchResultCallback onArticles = new SearchResultCallback(viewModel, 0);
        SearchResultCallback onError = new SearchResultCallback(viewModel, 1);
        session.getProductRepository().getAllArticles(list -> {
            onArticles.invoke(list);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            onError.invoke(error);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The search's states: a query too short, a failed search or one without results shows its
     * message; found articles take the list's place; a new query brings back the rubric's list.
     */
    private void showSearch(SearchViewModel viewModel, SearchInput input) {
        SearchEmptyState state = null;
        if (input instanceof SearchTooShort) {
            state = SearchTooShortError.INSTANCE;
        } else if (input instanceof SearchFailed) {
            state = InternetError.INSTANCE;
        } else if (input instanceof SearchResults) {
            List rows = viewModel.getSearchResults();
            if (rows.isEmpty()) {
                state = new SearchResultEmpty(input.getText());
            }
            summaryAdapter.v(rows);
        } else if (viewModel.allArticles != null) {
            viewModel.updateFilteredArticles();
        }
        ((SummarySearchEmptyView) binding.d).setState(state);
    }

    /** One row per rubric title, the selected one marked; a click selects it and filters. */
    private void showRubrics(SearchViewModel viewModel, List titles) {
        List rows = new ArrayList();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            RubricTextItem row = new RubricTextItem((String) titles.get(i));
            row.selected = i == viewModel.selectedFilterIndex;
            row.onClickAction = () -> {
                viewModel.selectedFilterIndex = index;
                viewModel.updateFilteredArticles();
                showRubrics(viewModel, titles);
                return kotlin.Unit.INSTANCE;
            };
            rows.add(row);
        }
        rubricAdapter.v(rows);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
