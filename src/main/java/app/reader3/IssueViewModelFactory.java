/*
 * ViewModelProvider factory that builds an IssueArticlesViewModel from the session, starting
 * article index and preferences it holds. The requested class does not pick the type, so the
 * factory must only be used to get IssueArticlesViewModel.
 */
package app.reader3;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evdarix.onereader.data.session.ReaderSession;

import app.mlkit.logging.l8_2;

public final class IssueViewModelFactory implements ViewModelProvider.Factory {
    public final SharedPreferences preferences;
    public final ReaderSession session;
    /**
     * Passed on as the view model's starting article index.
     */
    public final int issueIndex;

    public IssueViewModelFactory(ReaderSession session, int issueIndex, SharedPreferences preferences) {
        this.session = session;
        this.issueIndex = issueIndex;
        this.preferences = preferences;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        l8_2.k(modelClass, "modelClass");
        int index = this.issueIndex;
        SharedPreferences preferences = this.preferences;
        ReaderSession session = this.session;
        return new IssueArticlesViewModel(session, index, preferences);
    }
}
