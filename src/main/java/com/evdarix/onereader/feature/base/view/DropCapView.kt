package com.evdarix.onereader.feature.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import com.tornetec.android.afpress.R

/**
 * An article's first paragraph: its first letter drawn large (dropCapPaint) beside the first lines,
 * the rest of the text (textPaint) below. The holder colours both paints for the display mode.
 */
class DropCapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val dropCapPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    @JvmField val defaultTextColor = ContextCompat.getColor(context, R.color.or_article_drop_cap_color)
    @JvmField val lightTextColor = ContextCompat.getColor(context, R.color.or_article_drop_cap_color_light)
    @JvmField val darkTextColor = ContextCompat.getColor(context, R.color.or_article_drop_cap_color_dark)

    private val baseTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, resources.displayMetrics)
    private var lineSpacing = 1f
    private var text: CharSequence = ""
    private var capLines = 3
    private var bodyLayout: StaticLayout? = null

    init {
        textPaint.textSize = baseTextSize
        dropCapPaint.textSize = baseTextSize * capLines
        textPaint.color = defaultTextColor
        dropCapPaint.color = defaultTextColor
    }

    /** The paragraph, as HTML. */
    fun setText(html: String) {
        text = html.parseAsHtml().toString().trim()
        requestLayout()
    }

    fun getText(): CharSequence = text

    /** Like OrTextView, 1.5 is the normal spacing. */
    fun setLineSpacingMultiplier(multiplier: Double) {
        lineSpacing = (multiplier - 0.5).toFloat()
        requestLayout()
    }

    fun setTextSizeMultiplier(multiplier: Double) {
        textPaint.textSize = (baseTextSize * multiplier).toFloat()
        dropCapPaint.textSize = textPaint.textSize * capLines
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val capWidth = if (text.isEmpty()) 0f else dropCapPaint.measureText(text, 0, 1)
        val body = if (text.isEmpty()) "" else text.subSequence(1, text.length)
        val bodyWidth = (width - paddingLeft - paddingRight - capWidth).toInt().coerceAtLeast(1)
        bodyLayout = StaticLayout.Builder.obtain(body, 0, body.length, textPaint, bodyWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, lineSpacing)
            .build()
        val capHeight = dropCapPaint.fontMetrics.let { it.descent - it.ascent }
        val height = maxOf(bodyLayout!!.height.toFloat(), capHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty()) return
        val capWidth = dropCapPaint.measureText(text, 0, 1)
        canvas.drawText(text, 0, 1, paddingLeft.toFloat(), paddingTop - dropCapPaint.fontMetrics.ascent, dropCapPaint)
        canvas.save()
        canvas.translate(paddingLeft + capWidth, paddingTop.toFloat())
        bodyLayout?.draw(canvas)
        canvas.restore()
    }
}
