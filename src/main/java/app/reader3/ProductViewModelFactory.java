/*
 * ViewModelProvider factory that builds a ProductArticlesViewModel from the session, opening
 * article, optional article list and preferences it holds. The requested class does not pick the
 * type: every call returns a new ProductArticlesViewModel.
 */
package app.reader3;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.session.ReaderSession;

import java.util.List;

import app.mlkit.logging.l8_2;

public final class ProductViewModelFactory implements ViewModelProvider.Factory {
    public final IArticle article;
    public final SharedPreferences preferences;
    public final ReaderSession session;
    /**
     * May be null, in which case the view model loads all articles from the repository instead.
     */
    public final List articles;

    public ProductViewModelFactory(ReaderSession session, IArticle article, List articles, SharedPreferences preferences) {
        this.session = session;
        this.article = article;
        this.articles = articles;
        this.preferences = preferences;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        l8_2.k(modelClass, "modelClass");
        List articles = this.articles;
        SharedPreferences preferences = this.preferences;
        ReaderSession session = this.session;
        IArticle article = this.article;
        return new ProductArticlesViewModel(session, article, articles, preferences);
    }
}
