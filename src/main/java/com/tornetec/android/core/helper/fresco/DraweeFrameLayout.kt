/*
 * A FrameLayout whose background is either a Fresco image or a plain colour. A DraweeHolder, built
 * once with centre-crop scaling, owns the image hierarchy. The view forwards attach and detach
 * events to it, including temporary ones, so the holder can start and release its image. The view
 * also registers itself as the callback of the top-level drawable, so invalidations reach it.
 * setController and setBackgroundColorResource switch the source that onDraw applies as the
 * background.
 */
package com.tornetec.android.core.helper.fresco

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeHolder

class DraweeFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), Drawable.Callback {

    private val drawee: DraweeHolder<GenericDraweeHierarchy>

    /**
     * Starts true, so the drawee image is the background until setBackgroundColorResource is
     * called; setController switches back to it.
     */
    private var useController = true
    private var backgroundColorResource: Int? = null

    fun getController(): DraweeController? = drawee.controller

    fun setController(controller: DraweeController) {

        useController = true

        this.drawee.controller = controller
    }

    init {
        val builder = GenericDraweeHierarchyBuilder(resources)
        builder.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        val hierarchy: GenericDraweeHierarchy = builder.build()
        this.drawee = DraweeHolder.create(hierarchy, context)
        val drawable = this.drawee.topLevelDrawable
        if (drawable != null) {
            drawable.callback = this
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when(useController){
            true -> {
                ViewCompat.setBackground(this, drawee.topLevelDrawable)
            }
            // The colour is resolved on every draw through the context, so it follows the current
            // theme and configuration.
            false -> backgroundColorResource?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
        }
    }

    fun setScaleType(scaleType: ScalingUtils.ScaleType) {
        // The hierarchy's image is only re-laid and invalidated when the scale type changes.
        drawee.hierarchy.actualImageScaleType = scaleType
    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        drawee.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawee.onDetach()
    }

    /**
     * Temporary detaches are mirrored as well, so the holder's attach state always matches the
     * window's.
     */
    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        drawee.onAttach()
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        drawee.onDetach()
    }

    fun setBackgroundColorResource(@ColorRes color: Int) {
        useController = false
        backgroundColorResource = color
    }

    fun setPlaceholder(drawable: Drawable?) {
        drawee.hierarchy.setPlaceholderImage(drawable)
    }

    /**
     * Because this view is the callback of the top-level drawable, claiming that drawable here is
     * what lets its invalidations redraw the view; other drawables are still checked by the
     * default rule.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who == drawee.topLevelDrawable || super.verifyDrawable(who)
    }
}
