/*
 * Maps a click to a single reader action chosen by `actionId`, which is fixed at construction. The
 * actions are: back, bookmark toggle, text size and line spacing steps, the personalize panel
 * toggle, share, text-to-speech start or stop, and display mode. Most actions work through
 * fragment.viewModel and quietly do nothing when it, or the current article, is null. The
 * text-to-speech action builds plain text from the current article and sends it to
 * TTSForegroundService with START, or sends STOP when the fragment's textToPlayState is STARTED or
 * LOADING; TtsStartCollector keeps that state up to date. Any id not listed falls through to AUTO
 * display mode.
 */
package app.reader.article

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.data.article.ArticleNative
import com.evdarix.onereader.data.article.ArticleNativeContentType
import com.evdarix.onereader.data.article.ArticleWeb
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.feature.article.model.TextToPlayModel
import com.evdarix.onereader.feature.tts.TTSForegroundService
import app.reader3.ArticlesPageViewModel
import app.reader.callbacks.ViewModelAction
import html.HtmlConverter
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList

class ArticleClickHandler(private val fragment: ArticleSettingsFragment, private val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val article = viewModel.currentArticle
                    if (article != null) {
                        // A null isBookmarked counts as not bookmarked, so null becomes true, true
                        // becomes false and false becomes true.
                        article.isBookmarked = article.isBookmarked != true
                        // The live bookmark state mirrors the article flag, with null mapped to
                        // false.
                        viewModel.bookmarkState.value = article.isBookmarked ?: false
                        viewModel.readerSession.readerListener?.onArticleBookMarkClicked(article, true, ViewModelAction(viewModel, 4))
                    }
                }
            }
            // Each tap changes the multiplier by 0.1, starting from 1.0 when no value is set, so
            // the first decrease gives 0.9. No bound is applied here.
            2 -> fragment.viewModel?.textSizeMultiplier?.let { it.value = (it.value ?: 1.0) - 0.1f }
            3 -> fragment.viewModel?.textSizeMultiplier?.let { it.value = (it.value ?: 1.0) + 0.1f }
            // Ids 4 and 5 do the same thing, so two buttons can share the toggle.
            4 -> fragment.togglePersonalizeWidget()
            5 -> fragment.togglePersonalizeWidget()
            6 -> {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val article = viewModel.currentArticle
                    if (article != null) {
                        viewModel.readerSession.readerListener?.onShareClicked(article)
                    }
                }
            }
            7 -> {
                val state = fragment.textToPlayState
                val intent: Intent
                // Any state other than STARTED or LOADING starts playback; for example, STOPPED
                // starts it and LOADING stops it.
                if (state != TextToPlayState.STARTED && state != TextToPlayState.LOADING) {
                    val viewModel = fragment.viewModel ?: return
                    val article = viewModel.currentArticle
                    // lastArticle is recorded before the text is extracted, even if extraction
                    // yields nothing and the method returns early.
                    viewModel.lastArticle = article
                    val model = when (article) {
                        is ArticleWeb -> {
                            // Only the path of the parsed URL is used, so the text is read from a
                            // local file. With no path, the text list is empty and the check below
                            // aborts.
                            val path = Uri.parse(article.textToPlayFileUrl).path
                            val text: List<String> = if (path != null) {
                                val html = File(path).readText(Charset.defaultCharset())
                                val headStart = html.indexOf("<head>")
                                // Adding 7, the length of "</head>", makes the second substring
                                // start just after the closing tag.
                                val headEnd = html.indexOf("</head>") + 7
                                // Drop the <head> section before extracting the plain text
                                val body = String.format("%s%s", html.substring(0, headStart), html.substring(headEnd))
                                // The whole body becomes one string. Newlines, carriage returns
                                // and tabs are removed with no replacement, so "a\nb" becomes
                                // "ab".
                                listOf(HtmlConverter.fromHtml(body, 0).toString().replace(Regex("[\\n\\r\\t]+"), ""))
                            } else {
                                emptyList()
                            }
                            TextToPlayModel(article, text)
                        }
                        is ArticleNative -> {
                            val texts = ArrayList<String>()
                            // Only content of these types is read aloud.
                            val readableTypes = listOf(
                                ArticleNativeContentType.HEADING,
                                ArticleNativeContentType.INTERTITLE, ArticleNativeContentType.PARAGRAPH,
                                ArticleNativeContentType.QUESTION, ArticleNativeContentType.ANSWER,
                                ArticleNativeContentType.DROP_CAP, ArticleNativeContentType.SECTION
                            )
                            // Title, subtitle and author are added only when not blank. They end
                            // up after the body texts because the list is built as collected texts
                            // plus these.
                            article.title?.takeIf { it.isNotBlank() }?.let { ArticlesPageViewModel.htmlToSentence(it) }?.let { texts.add(it) }
                            article.subtitle?.takeIf { it.isNotBlank() }?.let { ArticlesPageViewModel.htmlToSentence(it) }?.let { texts.add(it) }
                            article.author?.takeIf { it.isNotBlank() }?.let { ArticlesPageViewModel.htmlToSentence(it) }?.let { texts.add(it) }
                            TextToPlayModel(article, ArticlesPageViewModel.collectTexts(article.contents, readableTypes) + texts)
                        }
                        else -> null
                    }?.takeIf { it.text.isNotEmpty() } ?: return
                    val context = fragment.requireContext()
                    val readerSettings = viewModel.readerSession.readerSettings
                    val text = model.text
                    val title = viewModel.currentArticle?.title
                    val preview = viewModel.currentArticle?.preview
                    // The image path comes from the DEFAULT image and is null when that image is
                    // absent.
                    val imagePath = viewModel.currentArticle?.images?.get(ArticleImageType.DEFAULT)?.localPath
                    intent = Intent(context, TTSForegroundService::class.java)
                    intent.action = "START"
                    // The text is copied into an ArrayList because putStringArrayListExtra
                    // requires that type.
                    intent.putStringArrayListExtra("extra_article_text", ArrayList(text))
                    intent.putExtra("extra_language", readerSettings.textToSpeechPreferredLanguage)
                    intent.putExtra("extra_article_title", title)
                    intent.putExtra("extra_article_description", preview)
                    intent.putExtra("extra_article_image", imagePath)
                } else {
                    intent = Intent(fragment.requireContext(), TTSForegroundService::class.java)
                    intent.action = "STOP"
                }
                // The same startService call sends either the START or the STOP intent.
                fragment.requireContext().startService(intent)
            }
            // Line spacing starts from 1.5 when unset, so the first increase gives 1.6 and id 9
            // moves it down by the same step.
            8 -> fragment.viewModel?.lineSpacingMultiplier?.let { it.value = (it.value ?: 1.5) + 0.1f }
            9 -> fragment.viewModel?.lineSpacingMultiplier?.let { it.value = (it.value ?: 1.5) - 0.1f }
            10 -> fragment.viewModel?.updateDisplayMode(DisplayMode.DARK)
            11 -> fragment.viewModel?.updateDisplayMode(DisplayMode.LIGHT)
            else -> fragment.viewModel?.updateDisplayMode(DisplayMode.AUTO)
        }
    }
}
