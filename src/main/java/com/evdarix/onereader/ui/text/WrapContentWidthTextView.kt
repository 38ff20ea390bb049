/*
 * Measures multi-line text to the width of its widest line instead of the full wrap width, then
 * makes up for it when drawing. onMeasure trims the measured width by the gap between the layout
 * width and the widest line. onDraw reads every paragraph's alignment, and when all lines agree on
 * right or center, drawAligned shifts the canvas left by that gap or half of it. Fewer than two
 * lines, left alignment, mixed alignments or no gap draw unchanged.
 */
package com.evdarix.onereader.ui.text

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.text.Alignment
import kotlin.math.ceil

/**
 * TextView that shrinks its measured width to its widest line when the text spans
 * several lines, and shifts the drawing so right and center alignment are kept.
 */
class WrapContentWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Maps each line to LEFT, RIGHT or CENTER and drops duplicates. One remaining value is
     * returned, several give MIXED and none gives LEFT. It reads layout without a null check;
     * onDraw only reads it after its own check. Each read recomputes the whole list.
     */
    private val alignment: Alignment
        get() {
            val allAlignments = mutableListOf<Alignment>()
            val layout = layout

            for (i in 0 until layout.lineCount) {
                when {
                    i < 0 || i >= layout .lineCount
                    -> null

                    else -> {
                        val isRtl = layout.getParagraphDirection(i) != Layout.DIR_LEFT_TO_RIGHT
                        val alignment = layout.getParagraphAlignment(i)

                        when {
                            alignment.name == "ALIGN_RIGHT"
                            -> Alignment.RIGHT

                            alignment.name == "ALIGN_LEFT"
                            -> Alignment.LEFT

                            alignment == Layout.Alignment.ALIGN_CENTER
                            -> Alignment.CENTER

                            // ALIGN_NORMAL is LEFT only for left-to-right paragraphs. By operator
                            // precedence, the next branch makes right-to-left ALIGN_NORMAL and
                            // left-to-right ALIGN_OPPOSITE into RIGHT, and right-to-left
                            // ALIGN_OPPOSITE falls through to LEFT.
                            isRtl.not() && alignment == Layout.Alignment.ALIGN_NORMAL
                            -> Alignment.LEFT

                            isRtl.not() && alignment == Layout.Alignment.ALIGN_OPPOSITE
                                    || alignment == Layout.Alignment.ALIGN_NORMAL
                            -> Alignment.RIGHT

                            else
                            -> Alignment.LEFT
                        }
                    }
                }?.let(allAlignments::add)
            }

            return when (val distinctAlignments = allAlignments.distinct()) {
                emptyList<Alignment>()
                -> Alignment.LEFT

                else
                -> distinctAlignments.singleOrNull() ?: Alignment.MIXED
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        layout?.let {
            // With fewer than two lines the size from super is kept; this return leaves onMeasure
            // itself, not just the let block.
            if (it.lineCount < 2)
                return

            // Example: a layout 300 px wide whose widest line is 240.4 px gives textWidth 241 and
            // a diff of 59, so a measured width of 332 becomes 273; the height is kept.
            val textWidth = ceil(it.maxLineWidth).toInt()
            val textWidthDiff = it.width - textWidth

            val wrappedWidth = measuredWidth - textWidthDiff
            val height = measuredHeight

            setMeasuredDimension(wrappedWidth, height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (layout == null || layout.lineCount < 2) {
            super.onDraw(canvas)
            return
        }

        val drawAction = when {
            /**
             * Lines with different alignments are drawn as is
             */
            alignment == Alignment.MIXED
            -> {
                super.onDraw(canvas)
                return
            }

            else
            -> alignment
        }

        val textWidth = layout.width
        val textWidthNeeded = ceil(layout.maxLineWidth).toInt()

        /**
         * If measured needed width is same as actual width - formatting issue is
         * irrelevant and view can be drawn "as is"
         */
        if (textWidth == textWidthNeeded) {
            super.onDraw(canvas)
            return
        }

        /**
         * Depending on alignment do what is needed
         */
        when (drawAction) {
            Alignment.LEFT -> super.onDraw(canvas)

            Alignment.RIGHT -> {
                // Right alignment shifts left by the whole gap and center by half: with 300 and
                // 241 the offset is -59 or -59 / 2 = -29, as integer division truncates toward
                // zero.
                val diff = -1 * (textWidth - textWidthNeeded)
                drawAligned(canvas, diff) { super.onDraw(it) }
            }

            Alignment.CENTER -> {
                val diff = -1 * (textWidth - textWidthNeeded) / 2
                drawAligned(canvas, diff) { super.onDraw(it) }
            }
            else -> super.onDraw(canvas)
        }
    }

    /**
     * Returns the current shift only while drawAligned is running the wrapped draw, and the normal
     * right padding at any other time.
     */
    override fun getCompoundPaddingRight(): Int
    = drawOffset ?: super.getCompoundPaddingRight()

    private var drawOffset: Int? = null


    private fun drawAligned(
        canvas: Canvas, currentOffset: Int, onDraw: (Canvas) -> Unit
    ) {
        drawOffset = currentOffset

        canvas.apply {
            /**
             * Shift the drawing horizontally by the given offset
             */
            save()
            // save and restore bracket the translation so it touches only this draw call;
            // drawOffset is cleared before restoring.
            translate(currentOffset.toFloat(), 0f)

            onDraw(this)
            drawOffset = null

            restore()
        }
    }

    companion object {
        /**
         * Widest line width, or 0 for a layout with no lines, since maxOrNull gives null on an
         * empty list.
         */
        private val Layout.maxLineWidth: Float
        get() = lineWidths().maxOrNull() ?: 0f

        private fun Layout.lineWidths(): List<Float> = (0 until lineCount)
            .map(this::getLineWidth)
    }
}
