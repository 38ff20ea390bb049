/*
 * A WebView for article pages that applies the reader's theme, line spacing and text size. Theme
 * and spacing are applied by running JavaScript that appends a style element to the loaded page,
 * and text size through the settings' text zoom. The darkMode flag is the state that carries the
 * chosen theme between setDisplayMode and the style injection. The view is its own lifecycle
 * owner, resumed while attached to a window and destroyed when detached, so the text-size and
 * spacing LiveData reach their observers only while it is on screen.
 */
package com.evdarix.onereader.feature.base.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.GestureDetector
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import callbacks.InnerSizeRunnable
import callbacks2.OrWebViewClient
import callbacks2.WebViewSettingObserver
import callbacks2.WebViewTouchListener
import com.evdarix.onereader.data.DisplayMode
import gestures.WebViewGestureListener

class OrWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : WebView(context, attrs, 0), LifecycleOwner {

  private var darkMode = false
  /**
   * Captured once at construction, so each text-size multiplier scales this starting zoom rather
   * than the previous one.
   */
  private val initialTextZoom = settings.textZoom
  private var lineSpacingMultiplier: Double? = null
  var lineSpacingLiveData: LiveData<Double?>? = null
    set(value) {
      field = value
      // Observers are tied to this view's own lifecycle, so they are only active between attach
      // and detach.
      value?.observe(this, WebViewSettingObserver(this, 1))
    }
  var lineSpacingExtra = 0F
  private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

  var scrollListener: ((Boolean) -> Unit)? = null
  var textSizeLiveData: LiveData<Double?>? = null
    set(value) {
      field = value
      value?.observe(this, WebViewSettingObserver(this, 0))
    }
  var textSizeValue = 0F
  /** Page units per view pixel, across (z) and down (A); set once the page reported its inner size. */
  @JvmField var z = 0F
  @JvmField var A = 0F
  /** Told of a tap that is not on an image (with null): it shows or hides the reader's bars. */
  @JvmField var onToggleNavListener: app.function.UnaryAction? = null

  init {

    // Script execution is enabled, and the page may load file and content URIs.
    settings.javaScriptEnabled = true
    settings.allowContentAccess = true
    settings.allowFileAccess = true

    webViewClient = OrWebViewClient(this, 0)

    setOnTouchListener(
      WebViewTouchListener(
        GestureDetector(
          context,
          WebViewGestureListener(this),
        ),
        0,
      )
    )

    // Runs before any page is loaded, so its lasting effect is darkMode; the style it appends only
    // applies to the document present at that moment.
    setDisplayMode(DisplayMode.AUTO)
  }

  private fun getInnerWidthAndHeight() {
    // post queues the runnable on the view's message queue, so it runs after the current UI work
    // rather than within this call.
    post(InnerSizeRunnable(this, 8))
  }

  fun setDisplayMode(displayMode: DisplayMode) {

    when (displayMode) {
      DisplayMode.LIGHT -> darkMode = false
      DisplayMode.DARK -> darkMode = true
      // Follows the system night mode; an unknown value keeps the current theme
      DisplayMode.AUTO -> {
        val nightModeFlags =
          resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
          Configuration.UI_MODE_NIGHT_NO -> darkMode = false
          Configuration.UI_MODE_NIGHT_YES -> darkMode = true
          Configuration.UI_MODE_NIGHT_UNDEFINED -> darkMode = false
        }
      }
    }
    // Each call appends one more style element; with equal selectors and importance, the later
    // rules win, so the last mode applied takes effect.
    injectThemeStyle()
  }

  fun setLineSpacingMuliplier(multiplier: Double) {
    lineSpacingMultiplier = multiplier
    injectLineSpacing()
  }

  fun setTextSizeMultiplier(multiplier: Double) {
    // With a starting zoom of 100, a multiplier of 1.25 gives 125; toInt drops any fraction.
    settings.textZoom = ((initialTextZoom * multiplier).toInt())
  }

  private fun injectLineSpacing() {
    // Does nothing until a multiplier has been set; 1.5 yields the rule * {line-height: 1.5em ;},
    // which applies to every element.
    lineSpacingMultiplier?.toString()?.let {
      val cssRule = "* {line-height: ${lineSpacingMultiplier}em ;}"
      evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '$cssRule'; document.head.appendChild(style);", null)
    }
  }

  private fun injectThemeStyle() {

    val style = if (darkMode) {
      "body { color:#FFF !important; background:#1F1F1F !important } " +
        "  html { background:#1F1F1F !important } " +
        " aside { background:#222 !important }"
    } else {
      "body { color:#1F1F1F !important; background:#F9F9F9 !important }" +
        "html { background:#F9F9F9 !important }" +
        " aside { background:#F7F7F7 !important }"
    }
    evaluateJavascript("var style = document.createElement('style'); style.innerHTML = '$style'; document.head.appendChild(style);", null)
  }

  override fun isScrollContainer(): Boolean {
    return true
  }

  override fun canScrollVertically(direction: Int): Boolean {
    // Reports that the view can scroll at any position, whatever direction is asked.
    return true
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Passes true when the top moved down the page, for example from 100 to 140, and false for
    // upward or purely sideways changes.
    scrollListener?.invoke(oldt < t)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Resuming the lifecycle activates the LiveData observers; they are added again here because
    // the destroyed state on detach removes them.
    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    lineSpacingLiveData?.observe(this, WebViewSettingObserver(this, 1))
    textSizeLiveData?.observe(this, WebViewSettingObserver(this, 0))
  }

  override fun getLifecycle(): LifecycleRegistry {
    return lifecycleRegistry
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // LiveData drops every observer bound to a destroyed owner, so no setting reaches this view
    // after it leaves the window.
    lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
  }

  /** After a page load: the theme style again. */
  fun a() = injectThemeStyle()

  /** After a page load: the line spacing again. */
  fun c() = injectLineSpacing()

  companion object {
    const val DEFAULT_VALUE = 0

    /** After a page load: the page's inner size. */
    @JvmStatic fun b(view: OrWebView) = view.getInnerWidthAndHeight()
  }
}
