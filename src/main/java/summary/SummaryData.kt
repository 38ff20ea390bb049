package summary

import app.content.ProductEntry
import com.evdarix.reader.data.model.Summary
import com.google.gson.GsonBuilder
import java.io.File

/**
 * The product's summary/summary.json read into the summary model; [articles] keeps the order of
 * the file's article map.
 */
class SummaryData(product: ProductEntry) {

    val summary: Summary
    val articles: List<MilibrisArticle>

    init {
        val productPath = product.productUri.path!!
        val json = File("$productPath/summary/summary.json").readText()
        summary = GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson(json, Summary::class.java)
        val pagesOf = HashMap<String, MutableList<Int>>()
        summary.pages.orEmpty().forEach { page ->
            page.articles.orEmpty().forEach { pagesOf.getOrPut(it.toString()) { ArrayList() }.add(page.page) }
        }
        articles = summary.articles.orEmpty().map { (id, article) ->
            val mid = id.toString()
            val pages = pagesOf[mid]
            MilibrisArticle(
                mid = mid,
                title = article.title,
                firstPage = pages?.minOrNull() ?: article.page,
                lastPage = pages?.maxOrNull() ?: article.page,
                hidden = article.summaryLayout == "hidden",
                article = article,
                issueTitle = summary.title,
                issueDate = summary.date,
                productPath = productPath
            )
        }
    }

    companion object {
        val TAG: String = SummaryData::class.java.simpleName
    }
}
