package app.evdarix.actions

import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.feature.search.SearchProvider
import com.evdarix.onereader.feature.search.model.SearchResponse
import com.evdarix.onereader.feature.search.model.SearchResponseItem
import com.evdarix.onereader.feature.search.model.SearchResponseItemArticle
import com.evdarix.onereader.repository.ProductRepository

/**
 * The in-issue search that the app hands to the reader: the issue's editorial articles whose
 * texts (title, subtitle, over-title, rubric, author, preview) hold the query, ignoring case; each
 * match carries the texts that held it. A failed article load answers null.
 */
class IssueSearchProvider(private val repository: ProductRepository) : SearchProvider {

    override fun search(query: String, callback: (SearchResponse?) -> Unit) {
        repository.getAllArticles({ articles ->
            val items = articles.filterNot { it.isAdvertisement }.mapNotNull { article ->
                val highlights = texts(article).filter { it.contains(query, ignoreCase = true) }
                if (highlights.isEmpty()) null
                else SearchResponseItem(SearchResponseItemArticle(article.id, article.title), highlights)
            }
            callback(SearchResponse(items, emptyList()))
        }, { callback(null) })
    }

    private fun texts(article: IArticle) =
        listOfNotNull(article.title, article.subtitle, article.surTitle, article.rubric, article.author, article.preview)
}
