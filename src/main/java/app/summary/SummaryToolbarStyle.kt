@file:JvmName("SummaryToolbarStyle")

package app.summary

import android.content.res.ColorStateList
import app.articlecontent.ArticleHeader
import app.util.getBottomButtonTint
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import com.tornetec.android.afpress.R

/**
 * Shows the open issue's header in the articles toolbar (its logo when the reader settings give
 * one, else its title and subtitle) and colours the toolbar for the display mode.
 */
fun SummaryToolbarBinding.applyHeader(header: ArticleHeader, displayMode: DisplayMode) {
    val context = appBar.context
    title.text = header.title
    subtitle.text = header.subtitle
    val logo = header.logo
    if (logo != null) {
        logoImage.setImageResource(logo)
        logoImage.show()
        title.hide()
        subtitle.hide()
    } else {
        logoImage.hide()
        title.show()
        if (header.subtitle.isNullOrEmpty()) subtitle.hide() else subtitle.show()
    }
    val background = when (displayMode) {
        DisplayMode.AUTO -> R.color.or_toolbar_background_color
        DisplayMode.LIGHT -> R.color.or_toolbar_background_color_light
        DisplayMode.DARK -> R.color.or_toolbar_background_color_dark
    }
    appBar.setBackgroundColor(e0.c_2.a(context, background))
    val text = when (displayMode) {
        DisplayMode.AUTO -> R.color.or_toolbar_text_color
        DisplayMode.LIGHT -> R.color.or_toolbar_text_color_light
        DisplayMode.DARK -> R.color.or_toolbar_text_color_dark
    }
    val textColor = ColorStateList.valueOf(e0.c_2.a(context, text))
    title.setTextColor(textColor)
    subtitle.setTextColor(textColor)
    val tint = getBottomButtonTint(displayMode, context)
    closeButton.imageTintList = tint
    searchButton.imageTintList = tint
    summaryButton.imageTintList = tint
    searchView.setDisplayMode(displayMode)
}
