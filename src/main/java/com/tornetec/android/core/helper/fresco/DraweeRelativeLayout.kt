package com.tornetec.android.core.helper.fresco

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeHolder

/** A RelativeLayout whose background is a Fresco image (the sign-in screens' blurred photo). */
class DraweeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val drawee: DraweeHolder<GenericDraweeHierarchy> = DraweeHolder.create(
        GenericDraweeHierarchyBuilder(resources).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).build(),
        context
    )

    var controller: DraweeController?
        get() = drawee.controller
        set(value) {
            drawee.controller = value
        }

    init {
        setWillNotDraw(false)
        drawee.topLevelDrawable?.callback = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        drawee.onAttach()
    }

    override fun onDetachedFromWindow() {
        drawee.onDetach()
        super.onDetachedFromWindow()
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === drawee.topLevelDrawable || super.verifyDrawable(who)

    override fun onDraw(canvas: Canvas) {
        drawee.topLevelDrawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        super.onDraw(canvas)
    }
}
