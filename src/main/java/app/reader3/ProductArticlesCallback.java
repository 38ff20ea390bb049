/*
 * Callback used by ProductArticlesViewModel for both repository requests, with its job chosen by
 * mode. A loaded product (mode 2) posts a ProductEvent, sets the toolbar header from the product's
 * title, subtitle and logo, then calls refreshContent to load the articles; a product failure
 * posts an ErrorEvent. Loaded articles (mode 0) reset selectedIndex from the current article
 * before the list is stored and the article opened, while an articles failure (mode 1) stores an
 * empty list instead of reporting an error.
 */
package app.reader3;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Product;
import com.evdarix.onereader.data.session.ReaderSettings;

import java.util.ArrayList;
import java.util.List;

import app.articlecontent.ArticleHeader;
import search.HeaderFactory;

import app.mlkit.logging.l8_2;

import yg.n_2;

public final class ProductArticlesCallback extends kh.k_2 implements jh.b_2 {
    public final ProductArticlesViewModel owner;
    // 0: articles loaded, 1: articles failed, 2: product loaded, otherwise: product failed
    public final int mode;

    public ProductArticlesCallback(final ProductArticlesViewModel owner, final int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    public final void handleError(ReaderError error) {
        int mode = this.mode;
        ArticlesPageViewModel owner = this.owner;
        switch (mode) {
            case 1:
                l8_2.k(error, "it");
                // Observers get an empty article list here, not an ErrorEvent.
                owner.setArticles(new ArrayList<>());
                return;
            default:
                l8_2.k(error, "it");
                owner.articlesLiveData.l(new ErrorEvent(error));
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        n_2 unit = n_2.a;
        int mode = this.mode;
        ProductArticlesViewModel owner = this.owner;
        switch (mode) {
            case 0: {
                List articles = (List) value;
                l8_2.k(articles, "articles");
                IArticle currentArticle = owner.currentArticle;
                if (currentArticle != null) {
                    // indexOf relies on equals and gives -1 when the current article is absent;
                    // for example, a list a, b, c with current b sets 1.
                    owner.selectedIndex = articles.indexOf(currentArticle);
                }

                // selectedIndex must be set before the list is stored and the article opened, so
                // both see the updated position.
                owner.setArticles(new ArrayList<>(articles));
                owner.notifyArticleOpened();
                return unit;
            }
            case 1:
                handleError((ReaderError) value);
                return unit;
            case 2: {
                Product product = (Product) value;
                l8_2.k(product, "it");
                owner.articlesLiveData.l(new ProductEvent(product));
                int i = ArticleHeader.g;
                ReaderSettings readerSettings = owner.readerSession.getReaderSettings();
                l8_2.k(readerSettings, "readerSettings");
                ArticleHeader header = HeaderFactory.c(readerSettings, product.getTitle(), product.getSubtitle(),
                        product.getLogoImage());
                // The header is set before the article request starts in refreshContent.
                owner.toolbarState.l(header);
                owner.refreshContent();
                return unit;
            }
            default:
                handleError((ReaderError) value);
                return unit;
        }
    }
}
