/*
 * Immutable article-list state that wraps a non-null list of articles for observers of the
 * reader's article holder.
 */
package app.reader4;

import java.util.List;

import app.support.Checks;
import viewmodel.ArticlesState;

public final class ArticlesLoaded extends ArticlesState {
    public final List articles;

    public ArticlesLoaded(List articles) {
        Checks.checkNotNull(articles, "articles");
        this.articles = articles;
    }
}
