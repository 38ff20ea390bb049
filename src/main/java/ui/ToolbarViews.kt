package ui

import databinding.ReaderToolbarBinding
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show

/** The page reader's toolbar buttons. */
object ToolbarViews {
    /** The summary (menu) button shows when the summary is enabled and the issue has articles. */
    fun updateButtons(toolbar: ReaderToolbarBinding, summaryEnabled: Boolean, hasArticles: Boolean) {
        if (summaryEnabled && hasArticles) toolbar.menuButton.show() else toolbar.menuButton.hide()
    }
}
