package com.evdarix.onereader.data.session

import androidx.annotation.DrawableRes
import com.evdarix.onereader.data.article.IArticle
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** What the reader offers for one opened issue; the caller sets it before opening the reader. */
class ReaderSettings {
    var targetPageNumber: Int = 1
    /** Page after which onIssuePageReadAfter is told, if set. */
    var issuePageReadAfter: Int? = null
    var enabledDoublePage: Boolean = true
    var isLandscapeOnly: Boolean = false
    var isSummaryEnabled: Boolean = true
    var isPrintEnabled: Boolean = true
    var showReaderTutorials: Boolean = false
    var shareEnabled: Boolean = true
    var bookmarkEnabled: Boolean = true
    var textToSpeechEnabled: Boolean = false
    var textToSpeechPreferredLanguage: String? = null
    var shouldEnableAutoDisplayMode: Boolean = true
    var shouldEnableLongPressOnArticles: Boolean = false
    var isFaceCropEnabled: Boolean = false
    /** Header layout forced on every native article, else each article's own. */
    var articleForceLayout: IArticle.Layout? = null
    /** Toolbar logo resource, shown instead of the title. */
    @DrawableRes
    var logo: Int? = null
    var debugBoxes: Boolean = false
    var subtitleDateFormatter: DateFormat = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault())
}
