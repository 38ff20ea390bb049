/*
 * Article pager model for a product, opened on one article. If a list was supplied at
 * construction, refreshContent uses it directly; otherwise it asks the repository for all articles
 * through ProductArticlesCallback. clearContent fetches the product first, and that callback then
 * calls refreshContent, so a clear reloads the header and then the articles. The toolbar header is
 * whatever toolbarState holds, or a default built from reader settings.
 */
package app.reader3;

import android.content.SharedPreferences;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.session.ReaderSession;

import java.util.ArrayList;
import java.util.List;

import app.articlecontent.ArticleHeader;
import search.HeaderFactory;

import app.mlkit.logging.l8_2;

public final class ProductArticlesViewModel extends ArticlesPageViewModel {
    public final List articles2;
    /**
     * Set to true in the constructor and never changed here, so showNextArticle always returns
     * true.
     */
    public final boolean fixed;

    public ProductArticlesViewModel(ReaderSession readerSession, IArticle article, List articles, SharedPreferences sharedPreferences) {
        super(readerSession, sharedPreferences);
        l8_2.k(readerSession, "readerSession");
        l8_2.k(sharedPreferences, "sharedPreferences");
        this.articles2 = articles;
        // The opening article is set before any list exists; refreshContent later looks up its
        // position.
        this.setArticle(article);
        this.fixed = true;
    }

    @Override
    public final void refreshContent() {
        List articles = this.articles2;
        if (articles != null) {
            IArticle currentArticle = this.currentArticle;
            if (currentArticle != null) {
                // An article missing from the supplied list gives -1.
                this.selectedIndex = articles.indexOf(currentArticle);
            }
            this.setArticles(new ArrayList<>(articles));
            this.notifyArticleOpened();
        } else {
            ProductArticlesCallback articlesCallback = new ProductArticlesCallback(this, 0);
            ProductArticlesCallback errorCallback = new ProductArticlesCallback(this, 1);
            this.readerSession.getProductRepository().getAllArticles((kotlin.jvm.functions.Function1) articlesCallback, (kotlin.jvm.functions.Function1) errorCallback);
        }
    }

    @Override
    public final void clearContent() {
        // Only the product is requested here; its success callback goes on to reload the articles.
        ProductArticlesCallback productCallback = new ProductArticlesCallback(this, 2);
        ProductArticlesCallback errorCallback = new ProductArticlesCallback(this, 3);
        this.readerSession.getProductRepository().getProduct((kotlin.jvm.functions.Function1) productCallback, (kotlin.jvm.functions.Function1) errorCallback);
    }

    @Override
    public final ArticleHeader buildToolbarState() {
        ArticleHeader header = (ArticleHeader) this.toolbarState.d();
        if (header == null) {
            int i = ArticleHeader.g;
            header = HeaderFactory.b(this.readerSession.getReaderSettings(), null, null, 14);
        }

        return header;
    }

    @Override
    public final boolean showNextArticle() {
        return this.fixed;
    }
}
