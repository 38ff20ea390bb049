/*
 * Article pager model for an issue that opens at a given article index and loads all articles from
 * the product repository. refreshContent registers two ArticleLoadCallback instances, mode 0 for
 * the list and mode 1 for errors, and clearContent just reloads. The toolbar header comes from the
 * current article's issue when both exist. Otherwise it is the header already in toolbarState, or
 * a default built from reader settings.
 */
package app.reader3;

import android.content.SharedPreferences;

import com.evdarix.onereader.data.article.ArticleIssue;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.data.session.ReaderSettings;

import app.articlecontent.ArticleHeader;
import search.HeaderFactory;

import app.mlkit.logging.l8_2;

public final class IssueArticlesViewModel extends ArticlesPageViewModel {
    public IssueArticlesViewModel(ReaderSession readerSession, int articleIndex, SharedPreferences sharedPreferences) {
        super(readerSession, sharedPreferences);
        l8_2.k(readerSession, "readerSession");
        l8_2.k(sharedPreferences, "sharedPreferences");
        // The index is only stored here; the article is opened when the list arrives, so index 3
        // needs at least four articles.
        this.selectedIndex = articleIndex;
    }

    @Override
    public final void refreshContent() {
        ArticleLoadCallback articlesCallback = new ArticleLoadCallback(this, 0);
        ArticleLoadCallback errorCallback = new ArticleLoadCallback(this, 1);
        this.readerSession.getProductRepository().getAllArticles((kotlin.jvm.functions.Function1) articlesCallback, (kotlin.jvm.functions.Function1) errorCallback);
    }

    @Override
    public final void clearContent() {
        this.refreshContent();
    }

    @Override
    public final ArticleHeader buildToolbarState() {
        IArticle article = this.currentArticle;
        ReaderSession session = this.readerSession;
        if (article != null) {
            ArticleIssue issue = article.getIssue();
            if (issue != null) {
                int i = ArticleHeader.g;
                ReaderSettings readerSettings = session.getReaderSettings();
                l8_2.k(readerSettings, "readerSettings");
                return HeaderFactory.c(readerSettings, issue.getTitle(), issue.getSubtitle(), issue.getLogoUrl());
            }
        }

        // Reached when there is no current article or it has no issue; a header stored earlier is
        // kept rather than rebuilt.
        ArticleHeader header = (ArticleHeader) this.toolbarState.d();
        if (header == null) {
            int i = ArticleHeader.g;
            header = HeaderFactory.b(session.getReaderSettings(), null, null, 14);
        }
        return header;
    }

    @Override
    public final boolean showNextArticle() {
        // Always false for an issue.
        return false;
    }
}
