/*
 * Creates SearchViewModel instances from arguments captured once in the constructor. create passes
 * modelClass only to the not-null check and otherwise ignores it. Each call returns a new
 * SearchViewModel built from the same stored session, repository, provider, preferences, flag and
 * title.
 */
package app.search;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.feature.search.SearchProvider;

import app.assets.AssetsRepository;
import app.mlkit.logging.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final ReaderSession readerSession;
    public final AssetsRepository assetsRepository;
    public final SearchProvider searchProvider;
    public final SharedPreferences sharedPreferences;
    /**
     * Passed to SearchViewModel as useSavedDisplayMode, which decides whether the stored display
     * mode is used and is the value onSummaryOpened receives.
     */
    public final boolean summaryOpened;
    public final String noFilterRubricTitle;

    public SearchViewModelFactory(ReaderSession readerSession, AssetsRepository assetsRepository, SearchProvider searchProvider, SharedPreferences sharedPreferences, boolean summaryOpened, String noFilterRubricTitle) {
        this.readerSession = readerSession;
        this.assetsRepository = assetsRepository;
        this.searchProvider = searchProvider;
        this.sharedPreferences = sharedPreferences;
        this.summaryOpened = summaryOpened;
        this.noFilterRubricTitle = noFilterRubricTitle;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new SearchViewModel(this.readerSession, this.assetsRepository, this.searchProvider, this.sharedPreferences, this.summaryOpened, this.noFilterRubricTitle);
    }
}
