/*
 * A text view for article bodies that keeps per-mode text colours and its starting text size, so
 * reader settings can be applied again and again. Init reads the colours and the auto-link flag
 * from XML attributes, falling back to colour resources, and records the text size. A click on a
 * link arms a callback shared by all instances. A later click off any link runs that callback on
 * the clicked view, but only if that view has a pending update.
 */
package com.evdarix.onereader.feature.base.view

import android.content.Context
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import styleables.StyleableArrays

class OrTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
  : AppCompatTextView(context, attrs, 0) {

  private var autoLinkEnabled = true
  private var autoTextColor = ContextCompat.getColor(context, R.color.or_main_text_color)
  private var darkTextColor = ContextCompat.getColor(context, R.color.or_main_text_color_dark)
  private var lightTextColor = ContextCompat.getColor(context, R.color.or_main_text_color_light)
  private var baseTextSize = 0F
  private var listener: ((OrTextView) -> Unit)? = null
  /**
   * Raised by a click on a link and by any text change; cleared only when updateTextView runs.
   */
  private var pendingUpdate = false
  /** Told of a click that shows or hides the reader's bars (ClickDispatcher kind 3 calls it with null). */
  @JvmField var clickListener: app.function.UnaryAction? = null

  companion object {

    /**
     * Shared by every instance: a link click in one view arms it, and it may then run from a click
     * in another view whose pendingUpdate is set.
     */
    private var pendingCallback: ((OrTextView) -> Unit)? = null
    /** Told of each link opened (set by ArticlesPageViewModel, ActionHandler kind 25). */
    @JvmField var sharedCallback: ((Any?) -> Any?)? = null
  }

  private fun updateTextView() {

    pendingUpdate = false
    listener?.invoke(this)
  }

  init {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      StyleableArrays.orTextView,
      0,
      0,
    )
    try {
      // Indices into StyleableArrays.orTextView: 1 is the auto colour, 3 the light colour, 0 the
      // dark colour and 2 the auto-link flag. A missing attribute keeps the resource colour read
      // above.
      autoTextColor = typedArray.getColor(1, autoTextColor)
      lightTextColor = typedArray.getColor(3, lightTextColor)
      darkTextColor = typedArray.getColor(0, darkTextColor)
      autoLinkEnabled = typedArray.getBoolean(2, true)
    } finally {
      typedArray.recycle()
    }
    linksClickable = true
    autoLinkMask = if (autoLinkEnabled) Linkify.ALL else 0
    // textSize is in pixels and is read after XML styling, so setTextSizeMultiplier always scales
    // this starting size.
    baseTextSize = textSize
    setOnClickListener {

      val spanned = text as? Spanned
      // Only URL spans that cover the current selection count; when the text is not Spanned, the
      // lookup is null and the click takes the else branch.
      val selectedSpans = spanned?.getSpans(selectionStart, selectionEnd, URLSpan::class.java)

      if (!selectedSpans.isNullOrEmpty()) {
        pendingUpdate = true
        pendingCallback = { currentTextView -> currentTextView.updateTextView() }
      } else {
        // Runs the shared callback only if this view is itself pending, passing this view, so
        // updateTextView clears this view's flag and calls its listener.
        if (pendingUpdate) pendingCallback?.invoke(this)
      }
    }
    addTextChangedListener { pendingUpdate = true }
  }

  fun applyLinkColor(displayMode: DisplayMode) {

    when (displayMode) {
      DisplayMode.AUTO -> {
        setLinkTextColor(ContextCompat.getColor(context, R.color.or_article_link_text_color))
        setTextColor(autoTextColor)
      }
      DisplayMode.LIGHT -> {
        setLinkTextColor(ContextCompat.getColor(context, R.color.or_article_link_text_color_light))
        setTextColor(lightTextColor)
      }
      DisplayMode.DARK -> {
        setTextColor(darkTextColor)
        setLinkTextColor(ContextCompat.getColor(context, R.color.or_article_link_text_color_dark))
      }
    }
  }

  /**
   * The multiplier is lowered by 0.5 before use, so 1.5 becomes 1.0 and 1.2 becomes 0.7, while the
   * current extra spacing is kept.
   */
  fun setLineSpacingMultiplier(lineSpacingMultiplier: Double) {
    setLineSpacing(lineSpacingExtra, (lineSpacingMultiplier - 0.5).toFloat())
  }

  fun setTextSizeMultiplier(textSizeMultiplier: Double) {
    // Scales from the size recorded in init, not the current size, so repeated calls don't
    // compound: a 40 px base with 1.25 gives 50 px every time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, (baseTextSize * textSizeMultiplier).toFloat())
  }
}
