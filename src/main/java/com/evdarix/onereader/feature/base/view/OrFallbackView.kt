/*
 * A fallback screen that shows either a progress bar or an error pop-in with retry and close
 * buttons. Init inflates the layout, binds its two children and fills the pop-in with a default
 * title, message, image and button labels. showPopIn later swaps the progress bar for the pop-in
 * and replaces those defaults with its own content and actions.
 */
package com.evdarix.onereader.feature.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import callbacks2.ClickActionListener
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.R.id as ViewId
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import com.evdarix.onereader.utils.updateVisibility
import app.summary.OrFallbackBinding

class OrFallbackView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

  var binding: OrFallbackBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.or_fallback_view, this)
    // Both children of the layout are required; the id of the first missing one is reported
    var missingId = ViewId.fallback_popin_view
    var found: OrFallbackBinding? = null
    val fallbackPopinView = ViewBindings.findChildViewById<PopInView>(this, ViewId.fallback_popin_view)
    if (fallbackPopinView != null) {
      missingId = ViewId.fallback_progress_bar
      val fallbackProgressBar = ViewBindings.findChildViewById<ProgressBar>(this, ViewId.fallback_progress_bar)
      if (fallbackProgressBar != null) {
        found = OrFallbackBinding(fallbackPopinView, fallbackProgressBar)
      }
    }
    // found is null only when a lookup failed, and missingId then names that view: the progress
    // bar id if only the progress bar is absent.
    binding = found
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    // These defaults stay on screen until showPopIn supplies its own texts and image.
    with(binding.fallbackPopinView) {
      setTitle(context.getString(R.string.or_fallback_title))
      setMessage(context.getString(R.string.or_error_technical_issues))
      setImage(R.drawable.img_popin_default_illustration)
      binding
        .retryButton.text = context.getString(R.string.or_fallback_retry_button)
      binding
        .closeButton.text = context.getString(R.string.or_fallback_close_button)
    }
  }

  /**
   * Shows this view, hides the progress bar and shows the pop-in with the given content. The retry
   * button is visible only when retryAction is non-null, while the close button is always visible.
   */
  fun showPopIn(title: String?,
                message: String?,
                imageResId: Int,
                retryAction: (() -> Unit)?,
                closeAction: (() -> Unit)?) {
    show()
    binding.fallbackProgressBar.hide()
    with(binding.fallbackPopinView) {
      show()
      setTitle(title)
      setMessage(message)
      setImage(imageResId)
      binding.retryButton.updateVisibility(retryAction != null)
      // Listeners are set on every call, even with a null action, and replace any listener from an
      // earlier call.
      binding.retryButton.setOnClickListener(ClickActionListener(retryAction, 1))
      binding.closeButton.updateVisibility(true)
      binding.closeButton.setOnClickListener(ClickActionListener(closeAction, 0))
    }
  }
}
