package app.reader.article

import app.summary.SummaryToolbarBinding
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show

/** Shows the articles toolbar's summary and search buttons when the reader settings enable the summary. */
object SummaryConfigManager {

    fun setSummaryEnabled(toolbar: SummaryToolbarBinding, summaryEnabled: Boolean, searchEnabled: Boolean) {
        if (summaryEnabled) toolbar.summaryButton.show() else toolbar.summaryButton.hide()
        if (summaryEnabled && searchEnabled) toolbar.searchButton.show() else toolbar.searchButton.hide()
    }
}
