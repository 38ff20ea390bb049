package mapping

import com.evdarix.onereader.data.article.ArticleImage
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.data.article.ArticleIssue
import com.evdarix.onereader.data.article.ArticleNative
import com.evdarix.onereader.data.article.ArticleNativeContent
import com.evdarix.onereader.data.article.ArticleNativeContentType
import com.evdarix.onereader.data.article.ArticleWeb
import com.evdarix.onereader.data.article.IArticle
import com.evdarix.onereader.data.article.ImageContent
import com.evdarix.onereader.data.article.TextContent
import com.evdarix.onereader.data.session.ReaderSettings
import com.google.gson.JsonParser
import java.io.File
import summary.MilibrisArticle

/** The visible articles of a summary, in summary order. */
fun List<MilibrisArticle>?.toArticles(readerSettings: ReaderSettings): List<IArticle> =
    orEmpty().filterNot { it.hidden }.map { it.toArticle(readerSettings) }

/**
 * An article with an HTML page (href) is a web article; otherwise it is native, its blocks read
 * from hrefJson (a JSON array of {"type": ArticleNativeContentType, "content": text}).
 */
fun MilibrisArticle.toArticle(readerSettings: ReaderSettings): IArticle {
    val images = HashMap<ArticleImageType, ArticleImage>()
    path(article.thumbnail)?.let { thumbnail ->
        val image = ArticleImage(null, thumbnail, ImageContent(null, thumbnail, 0, 0))
        images[ArticleImageType.MINI_SUMMARY] = image
        images[ArticleImageType.SUMMARY_SMALL] = image
    }
    article.image?.let { picture ->
        val local = path(picture.href)
        val image = ArticleImage(null, local, ImageContent(null, local, picture.width, picture.height))
        images[ArticleImageType.DEFAULT] = image
        images[ArticleImageType.SUMMARY_BIG] = image
    }
    val issue = ArticleIssue(issueTitle, issueDate?.let { readerSettings.subtitleDateFormatter.format(it) }, null)
    val readingTime = article.readingTime?.let { "$it min" }
    val rubric = article.rubrics?.firstOrNull()
    val isAdvertisement = article.isAdvertisement == true
    val href = path(article.href)
    return if (href != null) {
        ArticleWeb(
            id = mid, url = "file://$href", title = title, subtitle = article.subtitle, rubric = rubric,
            readingTime = readingTime, firstPage = firstPage, lastPage = lastPage, images = images,
            issue = issue, isAdvertisement = isAdvertisement
        )
    } else {
        ArticleNative(
            id = mid, title = title, subtitle = article.subtitle, rubric = rubric, readingTime = readingTime,
            firstPage = firstPage, lastPage = lastPage, images = images, issue = issue,
            isAdvertisement = isAdvertisement, isBigImage = article.image != null,
            // no hrefJson: no blocks; an hrefJson not yet in the package: null (not loaded yet)
            contents = path(article.hrefJson).let { if (it == null) emptyList() else readContents(File(it)) }
        )
    }
}

private fun readContents(file: File): List<ArticleNativeContent>? {
    if (!file.exists()) return null
    return JsonParser.parseString(file.readText()).asJsonArray.map { block ->
        val item = block.asJsonObject
        TextContent(ArticleNativeContentType.valueOf(item.get("type").asString), item.get("content").asString)
    }
}
