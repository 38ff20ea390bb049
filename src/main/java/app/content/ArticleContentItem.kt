package app.content

import app.function.NoArgAction
import com.evdarix.onereader.data.DisplayMode

/**
 * An item of the article lists (page, article element, summary row), of kind [type]. The holder
 * that binds it sets [alertModelUpdated], which callers invoke after changing the display settings.
 */
abstract class ArticleContentItem(open val type: Enum<*>) {
    var displayMode: DisplayMode = DisplayMode.AUTO
    var alertModelUpdated: NoArgAction? = null
}
