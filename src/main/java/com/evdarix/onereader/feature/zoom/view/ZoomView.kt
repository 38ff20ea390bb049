/*
 * An ImageView that keeps its base scale type at MATRIX and hands zoom, rotation, tap and scale
 * settings to an ImageAttacher built for it. Most getters and setters forward to that attacher and
 * fall back to fixed defaults while it is null. On each draw the base image comes first, then
 * every registered PageRenderer in list order, then a tap-feedback circle and arc timed by the
 * attacher's animation object. The attacher is created in init and replaced on attach if it no
 * longer reports an image view. A scale type set before the attacher exists waits in
 * pendingScaleType until setupAttacher applies it.
 */
package com.evdarix.onereader.feature.zoom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.d_2

import zoom.IZoomView
import app.ralvavel.ImageAttacher
import zoom.MatrixChangeListener
import app.ralvavel.RalvaVelGestureListener
import zoom.PhotoTapListener
import zoom.ScaleChangeListener
import zoom.ViewTapListener

import app.function.UnaryAction

import util.AlphaUtils

import validation.ScaleValidator

import render.PageRenderer


open class ZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle), IZoomView {
    /**
     * Drawn in insertion order on every onDraw. onDraw iterates over a copy, so a renderer that
     * changes this list while drawing does not break the loop.
     */
    val renderers: MutableList<PageRenderer> = ArrayList()
    var attacher: ImageAttacher? = null
    /**
     * Holds a scale type requested while attacher is null; setupAttacher applies it and clears it.
     */
    private var pendingScaleType: ScaleType? = null
    /**
     * Passed to every renderer's draw call.
     */
    var finishing: Boolean = false

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sortedRenderers = ArrayList(renderers)
        val iterator = sortedRenderers.iterator()
        while (iterator.hasNext()) {
            val renderer = iterator.next()
            renderer.draw(this, canvas, finishing)
        }
        val currentAttacher = attacher
        if (currentAttacher != null) {
            val anim = currentAttacher.animation()
            if (anim != null && anim.active) {
                // Tap feedback: the circle grows, the arc fills, then both fade out.
                val timeNow = System.currentTimeMillis().toDouble()
                // Grow-phase progress runs from growStart to growEnd and is clamped to 0..1; a
                // negative or NaN ratio fails the > 0 test and becomes 0. The ease-out (2 - p) * p
                // turns p = 0.5 into 0.75.
                var ratio = (timeNow - anim.growStart) / (anim.growEnd - anim.growStart)
                if (!(ratio > 0.0)) ratio = 0.0
                var percent = (if (ratio < 1.0) ratio else 1.0).toFloat()
                val alphaEasing = (2f - percent) * percent
                // Arc-phase progress runs linearly from growEnd to fadeStart.
                ratio = (timeNow - anim.growEnd) / (anim.fadeStart - anim.growEnd)
                if (!(ratio > 0.0)) ratio = 0.0
                percent = (if (ratio < 1.0) ratio else 1.0).toFloat()
                val arcEasing = percent
                // Fade-phase progress runs linearly from fadeStart to fadeEnd.
                ratio = (timeNow - anim.fadeStart) / (anim.fadeEnd - anim.fadeStart)
                if (!(ratio > 0.0)) ratio = 0.0
                percent = (if (ratio < 1.0) ratio else 1.0).toFloat()
                val fadeEasing = percent
                val relevantRadius = anim.maxRadius.toFloat()
                // With maxRadius 40, growth complete and fade at 0.25, the radius is round(1.25 *
                // 40) = 50, or round(0.75 * 40) = 30 when shrinking.
                val radius = Math.round(((if (anim.shrinking) -fadeEasing else fadeEasing) + alphaEasing) * relevantRadius)
                anim.setRadius(radius)
                val fillPaint = anim.fillPaint
                val arcPaint = anim.arcPaint
                // Because && binds tighter than ||, the paints stay at full alpha (arc 255, fill
                // 130) while the circle is still growing, or while the arc is still filling and
                // not shrinking.
                if (alphaEasing < 1f || arcEasing < 1f && !anim.shrinking) {
                    arcPaint.alpha = 255
                    fillPaint.alpha = 130
                } else if (fadeEasing < 1f) {
                    // The pending runnable is taken and nulled, so it is posted only once, 50 ms
                    // later, on the first fading frame.
                    val pendingJob = anim.pendingRunnable
                    if (pendingJob != null) {
                        anim.pendingRunnable = null
                        anim.view.postDelayed(pendingJob, 50L)
                    }
                    arcPaint.setAlpha(AlphaUtils.toAlpha(255.0f - 255.0f * fadeEasing))
                    fillPaint.setAlpha(AlphaUtils.toAlpha(130.0f - 130.0f * fadeEasing))
                } else {
                    // Once every phase is complete the animation is marked inactive and later
                    // frames skip it, but this frame still draws the circle.
                    anim.active = false
                }

                canvas.drawCircle(anim.centerX, anim.centerY, radius.toFloat(), fillPaint)
                // The arc starts at 270 degrees, the top, and sweeps clockwise by arcEasing * 360.
                if (arcEasing > 0f && !anim.shrinking) {
                    canvas.drawArc(anim.arcBounds, 270f, arcEasing * 360f, false, arcPaint)
                }
            }
        }
    }

    fun setAllowParentInterceptOnEdge(allowParentInterceptOnEdge: Boolean) {
        if (attacher != null) {
            attacher!!.allowParentInterceptOnEdge = allowParentInterceptOnEdge
        }
    }

    /**
     * Calls super to set MATRIX on the base ImageView, because this class's own setScaleType
     * override rejects MATRIX.
     */
    init {
        super.setScaleType(ScaleType.MATRIX)
        setupAttacher()
    }

    fun getDisplayRect(): RectF? {
        return if (attacher != null) attacher!!.displayRect() else null
    }

    fun getDisplayMatrix(): Matrix? {
        // Returns a copy, so callers cannot change the attacher's matrix through it.
        return if (attacher != null) Matrix(attacher!!.displayMatrix()) else null
    }

    /**
     * Throws a NullPointerException when attacher is null.
     */
    fun getIZoomViewImplementation(): IZoomView {
        return attacher!!
    }

    fun getImageHeight(): Float {
        // The view height minus the attacher's vertical padding on both sides.
        return height.toFloat() - (if (attacher != null) attacher!!.verticalPadding else 0.0f) * 2
    }

    fun getImageWidth(): Float {
        return width.toFloat() - (if (attacher != null) attacher!!.horizontalPadding else 0.0f) * 2
    }

    /**
     * Each scale setter checks the new value against the other two current scales with
     * ScaleValidator before storing it. Each setter does nothing while attacher is null. The
     * getters default to 6, 3 and 1.
     */
    var maximumScale: Float
        get() {
            return if (attacher != null) attacher!!.maximumScale else 6.0f
        }
        set(maximumScale) {
            if (attacher != null) {
                ScaleValidator.checkRange(
                    minimumScale,
                    mediumScale,
                    maximumScale,
                )
                attacher!!.maximumScale = maximumScale
            }
        }

    var mediumScale: Float
        get() {
            return if (attacher != null) attacher!!.mediumScale else 3.0f
        }
        set(mediumScale) {
            if (attacher != null) {
                ScaleValidator.checkRange(
                    minimumScale,
                    mediumScale,
                    maximumScale,
                )
                attacher!!.mediumScale = mediumScale
            }
        }

    var minimumScale: Float
        get() {
            return if (attacher != null) attacher!!.minimumScale else 1.0f
        }
        set(minimumScale) {
            if (attacher != null) {
                ScaleValidator.checkRange(
                    minimumScale,
                    mediumScale,
                    maximumScale,
                )
                attacher!!.minimumScale = minimumScale
            }
        }

    fun getOnPhotoTapListener(): PhotoTapListener? {
        return null
    }

    fun getOnViewTapListener(): ViewTapListener? {
        return if (attacher != null) attacher!!.onViewTapListener else null
    }

    fun getScale(): Float {
        return if (attacher != null) attacher!!.scale() else 1.0f
    }

    override fun getScaleType(): ScaleType {
        // Falls back to FIT_CENTER when attacher or its scaleType is null.
        return (if (attacher != null) attacher!!.scaleType else null) ?: ScaleType.FIT_CENTER
    }

    fun getVisibleRectangleBitmap(): Bitmap? {
        return if (attacher != null) attacher!!.imageView()?.drawingCache else null
    }

    /**
     * Runs before super so an attacher that lost its image view is replaced on reattach.
     */
    final override fun onAttachedToWindow() {
        setupAttacher()
        super.onAttachedToWindow()
    }

    final override fun onDetachedFromWindow() {
        if (attacher != null) {
            attacher!!.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each image setter calls update after the base class swaps the drawable, so the attacher sees
     * the new image.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (attacher != null) {
            attacher!!.update()
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (attacher != null) {
            attacher!!.update()
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (attacher != null) {
            attacher!!.update()
        }
    }

    /**
     * The listener is stored only on the attacher, never on the base View.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        if (attacher != null) {
            attacher!!.onLongClickListener = listener
        }
    }

    fun setOnMatrixChangeListener(listener: MatrixChangeListener?) {
    }

    fun setOnPhotoTapListener(listener: PhotoTapListener) {
    }

    fun setOnViewTapListener(listener: ViewTapListener) {
        if (attacher != null) {
            attacher!!.onViewTapListener = listener
        }
    }

    fun setRotationBy(rotationDegree: Float) {
        if (attacher != null) {
            // The angle is taken modulo 360. postRotate composes onto the current rotation, while
            // setRotate in setRotationTo replaces it. refreshMatrix then applies the result.
            attacher!!.rotationMatrix.postRotate(rotationDegree % 360.0f)
            attacher!!.refreshMatrix()
        }
    }

    fun setRotationTo(rotationDegree: Float) {
        if (attacher != null) {
            attacher!!.rotationMatrix.setRotate(rotationDegree % 360.0f)
            attacher!!.refreshMatrix()
        }
    }

    fun setScale(scale: Float) {
        if (attacher != null) {
            val imageView = attacher!!.imageView()
            if (imageView != null) {
                // Passes the attacher, the target scale, a point at half the image view's right
                // and bottom coordinates, and false. Nothing happens without an attacher and an
                // image view.
                d_2.a(
                    attacher!!,
                    scale,
                    (imageView.right / 2).toFloat(),
                    (imageView.bottom / 2).toFloat(),
                    false,
                )
            }
        }
    }

    /**
     * A null type is ignored, MATRIX throws, and a type equal to the current one skips update.
     */
    override fun setScaleType(scaleType: ScaleType?) {
        if (attacher == null) {
            pendingScaleType = scaleType
        } else {
            val supported = if (scaleType == null) {
                false
            } else if (scaleType == ScaleType.MATRIX) {
                throw IllegalArgumentException(scaleType.name + " is not supported in PhotoView")
            } else {
                true
            }
            if (supported && scaleType != attacher!!.scaleType) {
                if (scaleType != null) {
                    attacher!!.scaleType = scaleType
                }
                attacher!!.update()
            }
        }
    }

    fun setZoomTransitionDuration(duration: Int) {
        if (attacher != null) {
            // A negative duration is replaced by 200.
            attacher!!.zoomTransitionDuration = if (duration < 0) 200 else duration
        }
    }

    fun setZoomable(zoomable: Boolean) {
        if (attacher != null) {
            attacher!!.zoomable = zoomable
            attacher!!.update()
        }
    }

    fun setupAttacher() {
        // An attacher is created when none exists or the current one reports no image view. The
        // pending scale type is then applied through setScaleType, which now takes the attacher
        // branch.
        if (attacher == null || attacher!!.imageView() == null) {
            attacher = ImageAttacher(this)
        }
        if (pendingScaleType != null) {
            setScaleType(pendingScaleType)
            pendingScaleType = null
        }
    }

    fun setOnDoubleTapListener(doubleTapListener: GestureDetector.OnDoubleTapListener?) {
        if (attacher != null) {
            // A null listener is replaced by a new RalvaVelGestureListener bound to the attacher.
            attacher!!.mGestureDetector
                .setOnDoubleTapListener(doubleTapListener ?: RalvaVelGestureListener(attacher!!))
        }
    }

    fun setOnScaleChangeListener(onScaleChangedListener: ScaleChangeListener?) {
        if (attacher != null) {
            attacher!!.onScaleChangeListener = onScaleChangedListener
        }
    }

    fun setOnEnrichmentClicked(onEnrichmentClicked: UnaryAction) {
        if (attacher != null) {
            attacher!!.onEnrichmentClicked = onEnrichmentClicked
        }
    }
}
