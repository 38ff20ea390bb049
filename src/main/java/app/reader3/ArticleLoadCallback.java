/*
 * Result and error callback that IssueArticlesViewModel.refreshContent hands to the product
 * repository, with one instance for each outcome, picked by mode. On success it stores a copy of
 * the article list in the owner and opens the preselected article if its index is in range. On
 * failure it posts an ErrorEvent to the owner's articlesLiveData.
 */
package app.reader3;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.error.ReaderError;

import java.util.ArrayList;
import java.util.List;

import app.mlkit.logging.l8_2;

import yg.n_2;

public final class ArticleLoadCallback extends kh.k_2 implements jh.b_2 {
    // 0: articles loaded, otherwise: loading failed
    public final int mode;
    public final IssueArticlesViewModel owner;

    public ArticleLoadCallback(final IssueArticlesViewModel owner,
                               final int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        n_2 unit = n_2.a;
        int mode = this.mode;
        ArticlesPageViewModel owner = this.owner;
        switch (mode) {
            case 0: {
                List articles = (List) value;
                l8_2.k(articles, "articles");
                // A new ArrayList is stored, so later changes to the list the repository passed in
                // do not reach the owner.
                owner.setArticles(new ArrayList<>(articles));
                // The list must be stored first. The article is only opened when selectedIndex
                // falls inside the loaded list, for example not on an empty result.
                if (owner.selectedIndex >= 0 && owner.selectedIndex < articles.size()) {
                    owner.setArticle((IArticle) articles.get(owner.selectedIndex));
                    owner.notifyArticleOpened();
                }
                return unit;
            }
            default: {
                ReaderError error = (ReaderError) value;
                l8_2.k(error, "it");
                // A failed load leaves the stored article list and the selected article unchanged.
                owner.articlesLiveData.i(new ErrorEvent(error));
                return unit;
            }
        }
    }
}
