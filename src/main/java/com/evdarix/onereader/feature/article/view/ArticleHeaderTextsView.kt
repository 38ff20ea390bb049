/*
 * Shows an article's header texts: title, subtitle, surtitle, rubric tag and a combined
 * reading-time and author line. Construction inflates the layout into this ConstraintLayout and
 * looks up each required child, failing fast with the id of the first one missing. The eight views
 * it keeps form the binding that every other method works through. setModel fills each view and
 * shows or hides it from the model's fields, while applyDisplayMode only recolours them, so the
 * two can be called in either order and repeatedly.
 */
package com.evdarix.onereader.feature.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.viewbinding.ViewBindings
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.R.id as ViewId
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel
import com.evdarix.onereader.ui.text.WrapContentWidthTextView
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show
import app.summary.ArticleHeaderTextsBinding

class ArticleHeaderTextsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

  /**
   * Assigned once in init before any method can run; construction throws rather than leave it
   * unset.
   */
  var binding: ArticleHeaderTextsBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.or_article_header_texts_view, this)
    // Every child of the layout is required; the id of the first missing one is reported
    var missingId = ViewId.article_header_author_text_invisible
    var found: ArticleHeaderTextsBinding? = null
    val authorTextInvisible =
      ViewBindings.findChildViewById<TextView>(this, ViewId.article_header_author_text_invisible)
    if (authorTextInvisible != null) {
      missingId = ViewId.article_header_rubric
      val rubric = ViewBindings.findChildViewById<WrapContentWidthTextView>(this, ViewId.article_header_rubric)
      if (rubric != null) {
        missingId = ViewId.article_header_rubric_layout
        // The rubric layout and the barrier must exist but are only checked, not kept: the binding
        // built below holds the other eight views.
        if (ViewBindings.findChildViewById<ConstraintLayout>(this, ViewId.article_header_rubric_layout) != null) {
          missingId = ViewId.article_header_rubric_surtitle
          if (ViewBindings.findChildViewById<Barrier>(this, ViewId.article_header_rubric_surtitle) != null) {
            missingId = ViewId.article_header_subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(this, ViewId.article_header_subtitle)
            if (subtitle != null) {
              missingId = ViewId.article_header_surtitle
              val surtitle =
                ViewBindings.findChildViewById<WrapContentWidthTextView>(this, ViewId.article_header_surtitle)
              if (surtitle != null) {
                missingId = ViewId.article_header_time_and_author_group
                val timeAndAuthorGroup =
                  ViewBindings.findChildViewById<Group>(this, ViewId.article_header_time_and_author_group)
                if (timeAndAuthorGroup != null) {
                  missingId = ViewId.article_header_time_and_author_text
                  val timeAndAuthorText =
                    ViewBindings.findChildViewById<TextView>(this, ViewId.article_header_time_and_author_text)
                  if (timeAndAuthorText != null) {
                    missingId = ViewId.article_header_time_icon
                    val timeIcon = ViewBindings.findChildViewById<ImageView>(this, ViewId.article_header_time_icon)
                    if (timeIcon != null) {
                      missingId = ViewId.article_header_title
                      val title = ViewBindings.findChildViewById<TextView>(this, ViewId.article_header_title)
                      if (title != null) {
                        found = ArticleHeaderTextsBinding(
                          authorTextInvisible,
                          rubric,
                          subtitle,
                          surtitle,
                          timeAndAuthorGroup,
                          timeAndAuthorText,
                          timeIcon,
                          title,
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // found is null only when a lookup failed, and missingId then names that view; for example, a
    // layout without the subtitle reports the subtitle id, because every earlier lookup had
    // already moved past it.
    binding = found
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
  }

  /**
   * Trims the text and parses it as HTML, so tags become styling and entities become their
   * characters; null clears the view.
   */
  private fun setSubtitle(text: String?) {
    binding.articleHeaderSubtitle.text = text?.trim()?.parseAsHtml()
    // Visibility is tested on the raw text, so a text of only spaces still shows the view, with
    // blank content after trimming.
    if (text.isNullOrEmpty()) binding.articleHeaderSubtitle.hide() else binding.articleHeaderSubtitle.show()
  }

  private fun setSurtitle(text: String?) {
    binding.articleHeaderSurtitle.text = text?.trim()?.parseAsHtml()
    if (text.isNullOrEmpty()) binding.articleHeaderSurtitle.hide() else binding.articleHeaderSurtitle.show()
  }

  private fun setTitle(text: String?) {
    binding.articleHeaderTitle.text = text?.trim()?.parseAsHtml()
    if (text.isNullOrEmpty()) binding.articleHeaderTitle.hide() else binding.articleHeaderTitle.show()
  }

  /**
   * Picks a colour resource per mode for every text view and tints the rubric background and the
   * time icon; it changes no text and no visibility. Each when is an expression over DisplayMode,
   * so a new mode fails to compile until all six mappings handle it.
   */
  fun applyDisplayMode(displayMode: DisplayMode) {
    // One colour resource serves both the time-and-author text and the time icon tint, so the two
    // always match.
    val timeAndAuthorTextColorResId = when (displayMode) {
      DisplayMode.AUTO -> R.color.or_article_header_time_and_author_text
      DisplayMode.LIGHT -> R.color.or_article_header_time_and_author_text_light
      DisplayMode.DARK -> R.color.or_article_header_time_and_author_text_dark
    }
    binding.articleHeaderRubric.setTextColor(
      ContextCompat.getColor(
        context,
        when (displayMode) {
          DisplayMode.AUTO -> R.color.or_article_header_rubric_text
          DisplayMode.LIGHT -> R.color.or_article_header_rubric_text_light
          DisplayMode.DARK -> R.color.or_article_header_rubric_text_dark
        }
      )
    )
    // The rubric's background is tinted through a colour state list rather than replaced, so the
    // layout's background drawable is kept.
    binding.articleHeaderRubric.backgroundTintList = ContextCompat.getColorStateList(
      context,
      when (displayMode) {
        DisplayMode.AUTO -> R.color.or_article_header_rubric_background
        DisplayMode.LIGHT -> R.color.or_article_header_rubric_background_light
        DisplayMode.DARK -> R.color.or_article_header_rubric_background_dark
      }
    )
    binding.articleHeaderTimeAndAuthorText.setTextColor(ContextCompat.getColor(context, timeAndAuthorTextColorResId))
    binding.articleHeaderTimeIcon.imageTintList = ContextCompat.getColorStateList(context, timeAndAuthorTextColorResId)
    binding.articleHeaderSubtitle.setTextColor(
      ContextCompat.getColor(
        context,
        when (displayMode) {
          DisplayMode.AUTO -> R.color.or_article_header_subtitle_text
          DisplayMode.LIGHT -> R.color.or_article_header_subtitle_text_light
          DisplayMode.DARK -> R.color.or_article_header_subtitle_text_dark
        }
      )
    )
    binding.articleHeaderSurtitle.setTextColor(
      ContextCompat.getColor(
        context,
        when (displayMode) {
          DisplayMode.AUTO -> R.color.or_article_header_surtitle_text
          DisplayMode.LIGHT -> R.color.or_article_header_surtitle_text_light
          DisplayMode.DARK -> R.color.or_article_header_surtitle_text_dark
        }
      )
    )
    binding.articleHeaderTitle.setTextColor(
      ContextCompat.getColor(
        context,
        when (displayMode) {
          DisplayMode.AUTO -> R.color.or_article_header_title_text
          DisplayMode.LIGHT -> R.color.or_article_header_title_text_light
          DisplayMode.DARK -> R.color.or_article_header_title_text_dark
        }
      )
    )
  }

  /**
   * Fills each part from the model; every setter hides its view on a null or empty value, so a
   * reused view shows no stale text from an earlier model.
   */
  fun setModel(model: ArticleNativeHeaderModel) {
    setTitle(model.title)
    setSubtitle(model.subtitle)
    setSurtitle(model.surtitle)
    setTag(model.rubric)
    setTimeAndAuthor(model.readingTime, model.author)
  }

  private fun setTag(text: String?) {
    // Unlike the other texts, the rubric is set as it is: no trimming and no HTML parsing.
    binding.articleHeaderRubric.text = text
    if (text.isNullOrEmpty()) binding.articleHeaderRubric.hide() else binding.articleHeaderRubric.show()
  }

  private fun setTimeAndAuthor(readingTime: String?, author: String?) {

    // Four cases. When neither value is present, the group is hidden and the text cleared; the
    // other three show the group and the invisible author view, whose text is never set here.
    if (readingTime.isNullOrEmpty() && author.isNullOrEmpty()) {
      binding.articleHeaderTimeAndAuthorGroup.hide()
      binding.articleHeaderTimeAndAuthorText.text = null
      binding.articleHeaderAuthorTextInvisible.hide()
    } else {
      // Reading time only: the string resource is formatted with the reading time, prefixed by
      // four spaces, and the time icon is shown.
      val text = if (author.isNullOrEmpty()) {
        binding.articleHeaderAuthorTextInvisible.show()
        binding.articleHeaderTimeAndAuthorGroup.show()
        binding.articleHeaderTimeIcon.show()
        "    ${context.getString(R.string.or_reading_time, readingTime)}"
      } else if (readingTime.isNullOrEmpty()) {
        // Author only: the author parsed as HTML is set as styled text without the four-space
        // prefix, and the time icon is hidden.
        binding.articleHeaderTimeAndAuthorGroup.show()
        binding.articleHeaderAuthorTextInvisible.show()
        binding.articleHeaderTimeIcon.hide()
        author.parseAsHtml()
      } else {
        // Both present: for example, readingTime "5" and author "<b>Name</b>" give four spaces,
        // the formatted reading time, " · " and "Name". The parsed author enters the template
        // through toString, so its tags are dropped and no styling is kept.
        binding.articleHeaderTimeAndAuthorGroup.show()
        binding.articleHeaderAuthorTextInvisible.show()
        binding.articleHeaderTimeIcon.show()
        "    ${context.getString(R.string.or_reading_time, readingTime)} · ${author.parseAsHtml()}"
      }
      binding.articleHeaderTimeAndAuthorText.text = text
    }
  }
}
