/*
 * Inflates a half-height article header layout into this ConstraintLayout and fills it from an
 * ArticleNativeHeaderModel. The init block builds a TexteurBinding from the inflated children and
 * throws if any required child is absent, so the binding is always set before setModel can run.
 * setModel is the entry point. It passes title, subtitle, surtitle and rubric to private setters
 * that set the text and show or hide each view depending on whether the value is empty. It then
 * builds the combined reading-time and author line.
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
import androidx.core.text.parseAsHtml
import binding.TexteurBinding
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel
import com.evdarix.onereader.ui.text.WrapContentWidthTextView
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show

class ArticleHeaderHalfHeightTextsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    var binding: TexteurBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.or_article_header_half_height, this)
        // Looks up each required child view; the id of the first missing one is reported
        var missingId = R.id.article_header_author_text_invisible
        // foundBinding stays null unless every lookup in the chain returns non-null. Because
        // missingId is advanced before each lookup, after a failure it holds the id whose lookup
        // returned null.
        var foundBinding: TexteurBinding? = null
        val authorTextInvisible = b_2.k(this, R.id.article_header_author_text_invisible) as TextView?
        if (authorTextInvisible != null) {
            missingId = R.id.article_header_rubric
            val rubric = b_2.k(this, R.id.article_header_rubric) as WrapContentWidthTextView?
            if (rubric != null) {
                missingId = R.id.article_header_rubric_layout
                // The rubric layout and the surtitle barrier are only checked for presence.
                // Neither is stored in the binding.
                if (b_2.k(this, R.id.article_header_rubric_layout) as ConstraintLayout? != null) {
                    missingId = R.id.article_header_rubric_surtitle
                    if (b_2.k(this, R.id.article_header_rubric_surtitle) as Barrier? != null) {
                        missingId = R.id.article_header_subtitle
                        val subtitle = b_2.k(this, R.id.article_header_subtitle) as TextView?
                        if (subtitle != null) {
                            missingId = R.id.article_header_surtitle
                            val surtitle = b_2.k(this, R.id.article_header_surtitle) as WrapContentWidthTextView?
                            if (surtitle != null) {
                                missingId = R.id.article_header_time_and_author_group
                                val timeAndAuthorGroup = b_2.k(this, R.id.article_header_time_and_author_group) as Group?
                                if (timeAndAuthorGroup != null) {
                                    missingId = R.id.article_header_time_and_author_text
                                    val timeAndAuthorText = b_2.k(this, R.id.article_header_time_and_author_text) as TextView?
                                    if (timeAndAuthorText != null) {
                                        missingId = R.id.article_header_time_icon
                                        val timeIcon = b_2.k(this, R.id.article_header_time_icon) as ImageView?
                                        if (timeIcon != null) {
                                            missingId = R.id.article_header_title
                                            val title = b_2.k(this, R.id.article_header_title) as TextView?
                                            if (title != null) {
                                                foundBinding = TexteurBinding(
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
        // For example, if the subtitle lookup returns null, missingId is article_header_subtitle
        // and the exception message carries that resource name.
        binding = foundBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Sets null text when subtitle is null; otherwise it trims the string and parses it as HTML.
     * Visibility is judged on the untrimmed string, so a value of only spaces keeps the view
     * shown.
     */
    private fun setSubtitle(subtitle: String?) {
        subtitle?.trim()?.parseAsHtml().also(binding.articleHeaderSubtitle::setText)
        if (subtitle.isNullOrEmpty()) {
            binding.articleHeaderSubtitle.hide()
        } else {
            binding.articleHeaderSubtitle.show()
        }
    }

    /**
     * Same pattern as setSubtitle, applied to the surtitle view.
     */
    private fun setSurtitle(surtitle: String?) {
        surtitle?.trim()?.parseAsHtml().also(binding.articleHeaderSurtitle::setText)
        if (surtitle.isNullOrEmpty()) {
            binding.articleHeaderSurtitle.hide()
        } else {
            binding.articleHeaderSurtitle.show()
        }
    }

    /**
     * Same pattern as setSubtitle, applied to the title view.
     */
    private fun setTitle(title: String?) {
        title?.trim()?.parseAsHtml().also(binding.articleHeaderTitle::setText)
        if (title.isNullOrEmpty()) {
            binding.articleHeaderTitle.hide()
        } else {
            binding.articleHeaderTitle.show()
        }
    }

    fun setModel(model: ArticleNativeHeaderModel) {

        setTitle(model.title)
        setSubtitle(model.subtitle)
        setSurtitle(model.surtitle)
        setTag(model.rubric)

        val readingTime = model.readingTime
        val author = model.author

        // Picks one of four cases from whether readingTime and author are empty: both present,
        // author only, reading time only, or neither.
        if (readingTime.isNullOrEmpty().not() || author.isNullOrEmpty().not()) {
            val formatted = if (!author.isNullOrEmpty()) {
                if (readingTime.isNullOrEmpty().not()) {
                    binding.articleHeaderTimeAndAuthorGroup.show()
                    binding.articleHeaderTimeIcon.show()
                    binding.articleHeaderAuthorTextInvisible.show()
                    val reading = context.getString(R.string.or_reading_time, readingTime)
                    // The parsed author is interpolated into a string template, so any HTML
                    // styling is flattened to plain text here. The author-only branch keeps the
                    // Spanned, so its styling survives.
                    val fullAuthor = author.parseAsHtml()
                    "$COMPLETE_SPACE_FOR_SPORTSCREEN_ONLY$reading $separator $fullAuthor"
                } else {
                    binding.articleHeaderTimeAndAuthorGroup.show()
                    binding.articleHeaderAuthorTextInvisible.show()
                    // The time icon is hidden only when there is an author but no reading time.
                    binding.articleHeaderTimeIcon.hide()
                    author.parseAsHtml()
                }
            } else {
                binding.articleHeaderAuthorTextInvisible.show()
                binding.articleHeaderTimeAndAuthorGroup.show()
                binding.articleHeaderTimeIcon.show()
                val reading = context.getString(R.string.or_reading_time, readingTime)
                // With reading time only, the text is four spaces followed by the formatted
                // or_reading_time string. With both present, the result is the four spaces, the
                // reading string, a space, a middle dot, a space, then the author.
                COMPLETE_SPACE_FOR_SPORTSCREEN_ONLY + reading
            }
            binding.articleHeaderTimeAndAuthorText.text = formatted
        } else {
            // When both values are empty, the group is hidden and its text cleared. The time
            // icon's visibility is not changed in this branch.
            binding.articleHeaderTimeAndAuthorGroup.hide()
            binding.articleHeaderTimeAndAuthorText.text = null
            binding.articleHeaderAuthorTextInvisible.hide()
        }
    }

    /**
     * Unlike the other setters, the rubric is set as raw text, with no trimming or HTML parsing.
     */
    private fun setTag(tag: String?) {
        binding.articleHeaderRubric.text = tag

        if (tag.isNullOrEmpty()) {
            binding.articleHeaderRubric.hide()
        } else {
            binding.articleHeaderRubric.show()
        }
    }

    private companion object {
        /**
         * Placed between the reading time and the author when both are shown.
         */
        const val separator = "·"
        /**
         * Put before the reading time in both branches that show it, and never before an author
         * shown alone.
         */
        private const val COMPLETE_SPACE_FOR_SPORTSCREEN_ONLY = "    "
    }
}
