/*
 * Handles the outcomes of search-related requests for a SearchViewModel, choosing its behaviour by
 * type. Type 0 takes the loaded articles, drops advertisements, derives the rubric filter list and
 * refreshes the filtered articles. Type 1 treats its argument as an error and clears suggestions
 * and articles, and type 2 reports a selected product. Any other type posts a SearchErrorState.
 * Results go to the view model's q0_2 fields, and invoke always returns Unit.INSTANCE.
 */
package app.search;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.collections.ArticleContentsUtils;
import app.function.UnaryAction;
import app.lambda.Lazy;
import app.lang.Unit;
import app.mlkit.logging.Intrinsics;
import app.text.StringSplitter;

public final class SearchResultCallback extends Lazy implements UnaryAction {
    public final int type;
    public final SearchViewModel viewModel;

    public SearchResultCallback(SearchViewModel viewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * Type 1 posts SearchCleared and an empty list; every other type wraps the error in
     * SearchErrorState for productResult.
     */
    public final void onError(ReaderError readerError) {
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter((Object)readerError, (String)"it");
                this.viewModel.productResult.l(new SearchErrorState(readerError));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)readerError, (String)"it");
                this.viewModel.suggestionsData.l(SearchCleared.INSTANCE);
                this.viewModel.filteredArticles.l(new ArrayList());
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Types other than 0, 1 and 2 land here and reach onError's default branch.
            default: {
                this.onError((ReaderError)object);
                return unit;
            }
            // The argument must be a List of IArticle. Advertisements are dropped before
            // allArticles is set, so updateFilteredArticles and getSearchResults see only the
            // remaining articles.
            case 0: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter((Object)list, (String)"articles");
                ArrayList articles = new ArrayList();
                for (Object item : list) {
                    if (!((IArticle)item).isAdvertisement()) {
                        articles.add(item);
                    }
                }
                this.viewModel.allArticles = articles;
                // The first entry is the "no filter" rubric
                ArrayList rubrics = new ArrayList();
                rubrics.add(this.viewModel.noFilterRubricTitle);
                ArrayList editorialArticles = new ArrayList();
                for (Object item : list) {
                    if (!((IArticle)item).isAdvertisement()) {
                        editorialArticles.add(item);
                    }
                }
                ArrayList rubricTitles = new ArrayList();
                for (Object item : editorialArticles) {
                    String rubric = ((IArticle)item).getRubric();
                    String trimmedRubric;
                    String rubricTitle;
                    // Articles with a null rubric add no title; upper-casing with Locale.ROOT
                    // makes titles that differ only in letter case equal.
                    if (rubric != null && (trimmedRubric = StringSplitter.trim(rubric).toString()) != null) {
                        rubricTitle = trimmedRubric.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object)rubricTitle, (String)"this as java.lang.String).toUpperCase(Locale.ROOT)");
                    } else {
                        rubricTitle = null;
                    }
                    if (rubricTitle != null) {
                        rubricTitles.add(rubricTitle);
                    }
                }
                // The collected titles pass through ArticleContentsUtils.distinct and follow the
                // no-filter entry, which stays at index 0 as updateFilteredArticles expects.
                rubrics.addAll(ArticleContentsUtils.distinct(rubricTitles));
                this.viewModel.suggestionsData.l(new SearchSuggestions(rubrics));
                // This must be stored before updateFilteredArticles runs, since it reads
                // filterRubrics at selectedFilterIndex.
                this.viewModel.filterRubrics = rubrics;
                this.viewModel.updateFilteredArticles();
                return unit;
            }
            // Routes through onError, whose type-1 branch clears suggestions rather than posting
            // an error state.
            case 1: {
                this.onError((ReaderError)object);
                return unit;
            }
            case 2: {
                Product product = (Product)object;
                Intrinsics.checkNotNullParameter((Object)product, (String)"it");
                this.viewModel.productResult.l(new SearchProductSelected(product));
                this.viewModel.suggestionsData.l(SearchCompleted.INSTANCE);
                return unit;
            }
        }
    }
}
