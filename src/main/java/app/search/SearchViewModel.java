/*
 * Holds the state behind article search: the loaded articles, the rubric filter list and selected
 * index, and q0_2 fields for search input, suggestions, filtered articles and product results.
 * SearchResultCallback fills allArticles and filterRubrics and then calls updateFilteredArticles,
 * which needs both. getSearchResults maps the provider's matches back to loaded articles and
 * builds summary models with createArticleItem. search checks the current input text and hands it
 * to the SearchProvider. The display mode is fixed at construction and applied to every model
 * created.
 */
package app.search;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.q0_2;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.SharedPrefKeys;
import com.evdarix.onereader.data.article.ArticleImage;
import com.evdarix.onereader.data.article.ArticleImageType;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.feature.search.SearchProvider;
import com.evdarix.onereader.feature.search.model.SearchResponseItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.assets.AssetsRepository;
import app.mlkit.logging.Intrinsics;
import app.summary2.model.ArticleSummaryModel;
import app.summary2.SummaryType;
import app.text.StringSplitter;

public final class SearchViewModel extends ViewModel {
    /**
     * Unset until SearchResultCallback type 0 assigns it; updateFilteredArticles and
     * getSearchResults both read it, so that load must come first.
     */
    public List allArticles;
    public ArrayList filterRubrics;
    public final DisplayMode displayMode;
    public final q0_2 filteredArticles;
    public final String noFilterRubricTitle;
    public final ReaderSession readerSession;
    public final SearchProvider searchProvider;
    /**
     * Index into filterRubrics: 0 is the no-filter entry showing all articles, and any other value
     * must be below the list's size.
     */
    public int selectedFilterIndex;
    public final q0_2 searchInput;
    /**
     * Same object as searchInput, so both fields refer to one holder.
     */
    public final q0_2 searchInputData;
    public final q0_2 suggestionsData;
    public final q0_2 productResult;
    /**
     * Starts false and is set to true by the constructor after notifying the ReaderListener.
     */
    public boolean summaryOpened;
    public final AssetsRepository assetsRepository;

    public SearchViewModel(ReaderSession readerSession, AssetsRepository assetsRepository, SearchProvider searchProvider, SharedPreferences sharedPreferences, boolean useSavedDisplayMode, String noFilterRubricTitle) {
        DisplayMode displayMode;
        Intrinsics.checkNotNullParameter((Object)readerSession, (String)"readerSession");
        Intrinsics.checkNotNullParameter((Object)assetsRepository, (String)"assetsRepository");
        Intrinsics.checkNotNullParameter((Object)sharedPreferences, (String)"sharedPreferences");
        Intrinsics.checkNotNullParameter((Object)noFilterRubricTitle, (String)"noFilterRubricTitle");
        this.readerSession = readerSession;
        this.assetsRepository = assetsRepository;
        this.searchProvider = searchProvider;
        this.noFilterRubricTitle = noFilterRubricTitle;
        this.suggestionsData = new q0_2();
        this.productResult = new q0_2();
        this.filteredArticles = new q0_2();
        this.searchInput = new q0_2(null);
        this.searchInputData = this.searchInput;
        // Reads the saved mode name, defaulting to the name of the mode
        // DisplayMode.Companion.defaultFrom picks for the reader settings.
        String string = sharedPreferences.getString(SharedPrefKeys.DISPLAY_CONFIG.getKey(), DisplayMode.Companion.defaultFrom(readerSession.getReaderSettings()).toString());
        if (string != null) {
            // When useSavedDisplayMode is false the stored value is ignored and the mode becomes
            // AUTO; when true, the stored name goes to DisplayMode.valueOf.
            String savedMode = useSavedDisplayMode ? string : null;
            DisplayMode savedDisplayMode;
            if (savedMode != null && (savedDisplayMode = DisplayMode.valueOf(savedMode)) != null) {
                displayMode = savedDisplayMode;
            } else {
                displayMode = DisplayMode.AUTO;
            }
        } else {
            displayMode = DisplayMode.AUTO;
        }
        this.displayMode = displayMode;
        // summaryOpened is still false here, so each new instance calls onSummaryOpened once, if a
        // listener is set, passing useSavedDisplayMode.
        if (!this.summaryOpened) {
            ReaderListener readerListener = readerSession.getReaderListener();
            if (readerListener != null) {
                readerListener.onSummaryOpened(useSavedDisplayMode);
            }
            this.summaryOpened = true;
        }
    }

    /**
     * Builds the summary model for one article: ARTICLE_BIG_IMAGE style for big-image articles,
     * ARTICLE otherwise, with an image loader when an image is found.
     */
    public final ArticleSummaryModel createArticleItem(IArticle article) {
        Intrinsics.checkNotNullParameter((Object)article, (String)"article");
        SummaryType style = SummaryType.ARTICLE_BIG_IMAGE;
        boolean bigImage = article.isBigImage();
        if (!bigImage) {
            style = null;
        }
        style = style == null ? SummaryType.ARTICLE : style;
        ArticleImage image = (ArticleImage)article.getImages().get(ArticleImageType.SUMMARY_BIG);
        // The big summary image is only used for big-image articles
        if (image == null || !article.isBigImage()) {
            // Fallback order is SUMMARY_SMALL, then DEFAULT; for example, a non-big article with
            // only SUMMARY_BIG and DEFAULT images gets DEFAULT.
            image = (ArticleImage)article.getImages().get(ArticleImageType.SUMMARY_SMALL);
            if (image == null) {
                image = (ArticleImage)article.getImages().get(ArticleImageType.DEFAULT);
            }
        }
        // With none of the three image types present, the model gets a null loader.
        ImageDownloadAction imageDownloadAction = image != null ? new ImageDownloadAction(this, image, 0) : null;
        String title = article.getTitle();
        String preview = article.getPreview();
        String rubric = article.getRubric();
        String readingTime = article.getReadingTime();
        Boolean bookmarked = article.isBookmarked();
        boolean faceCropEnabled = this.readerSession.getReaderSettings().isFaceCropEnabled();
        ClearSearchAction clearSearchAction = ClearSearchAction.INSTANCE;
        ArticleSummaryModel model = new ArticleSummaryModel(style, title, preview, rubric, readingTime, bookmarked, faceCropEnabled, clearSearchAction, imageDownloadAction);
        model.setDisplayMode(this.displayMode);
        return model;
    }

    /**
     * Posts either all loaded articles (index 0) or those whose normalized rubric equals the
     * selected filter's normalized title. For example, with filterRubrics [no-filter, NEWS, SPORT]
     * and index 2, only articles whose rubric normalizes to SPORT are posted.
     */
    public final void updateFilteredArticles() {
        int index = this.selectedFilterIndex;
        List list;
        // Index 0 is the "no filter" entry
        if (index == 0) {
            list = this.allArticles;
            // If allArticles was never set, Intrinsics.throwUninitializedPropertyAccessException
            // is called and the throw null after it ends the method in any case.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allArticles");
                throw null;
            }
        } else {
            List articles = this.allArticles;
            if (articles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allArticles");
                throw null;
            }
            ArrayList filtered = new ArrayList();
            for (Object item : articles) {
                String rubric = ((IArticle)item).getRubric();
                String trimmedRubric;
                String articleRubric;
                if (rubric != null && (trimmedRubric = StringSplitter.trim(rubric).toString()) != null) {
                    articleRubric = trimmedRubric.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue((Object)articleRubric, (String)"this as java.lang.String).toUpperCase(Locale.ROOT)");
                } else {
                    articleRubric = null;
                }
                ArrayList rubrics = this.filterRubrics;
                String selected;
                String trimmedSelected;
                String selectedRubric;
                // The selected title gets the same StringSplitter.trim and Locale.ROOT
                // upper-casing as the article rubric, so both compare in one form. rubrics.get
                // throws IndexOutOfBoundsException for an index past the list.
                if (rubrics != null && (selected = (String)rubrics.get(index)) != null && (trimmedSelected = StringSplitter.trim(selected).toString()) != null) {
                    selectedRubric = trimmedSelected.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue((Object)selectedRubric, (String)"this as java.lang.String).toUpperCase(Locale.ROOT)");
                } else {
                    selectedRubric = null;
                }
                if (Intrinsics.areEqual((Object)articleRubric, (Object)selectedRubric)) {
                    filtered.add(item);
                }
            }
            list = filtered;
        }
        // A new ArrayList copy is posted, so the posted list is a separate object from allArticles
        // even at index 0.
        this.filteredArticles.l(new ArrayList(list));
    }

    /**
     * Returns summary models for the current input's matches when it is a SearchStatusD, otherwise
     * null.
     */
    public final ArrayList getSearchResults() {
        SearchInput input = (SearchInput)this.searchInputData.d();
        if (input instanceof SearchStatusD) {
            // The summary rows of the found articles, in the provider's order.
            ArrayList results = new ArrayList();
            // Results follow the provider's item order. Each mid is compared with every loaded
            // article id, so an unmatched mid adds nothing and each matching article adds one
            // model.
            for (Object item : ((SearchStatusD) input).getItems()) {
                String mid = ((SearchResponseItem) item).getArticle().getMid();
                for (Object article : this.allArticles) {
                    if (mid.equals(((IArticle) article).getId())) {
                        results.add(createArticleItem((IArticle) article));
                    }
                }
            }
            return results;
        }
        return null;
    }

    /**
     * Does nothing without a SearchProvider, or when the current input or its text is null.
     */
    public final void search() {
        SearchProvider searchProvider = this.searchProvider;
        if (searchProvider == null) {
            return;
        }
        q0_2 searchInput = this.searchInput;
        SearchInput input = (SearchInput)searchInput.d();
        if (input != null) {
            String text = input.getText();
            if (text != null) {
                // Queries shorter than three characters are rejected
                if (text.length() < 3) {
                    // For example, "ab" (length 2, counted in UTF-16 chars) becomes
                    // SearchTooShort("ab"), and no request is made.
                    searchInput.i(new SearchTooShort(text));
                    return;
                }
                // A text of three or more characters, such as "abc", first becomes
                // SearchRequested, then goes to the provider with an l1_2 built from this view
                // model and the text, passed as the Function1.
                searchInput.i(new SearchRequested(text));
                searchProvider.search(text, (kotlin.jvm.functions.Function1) new l1_2(23, this, text));
            }
        }
    }
}
