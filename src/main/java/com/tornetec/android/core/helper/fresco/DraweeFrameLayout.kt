package com.tornetec.android.core.helper.fresco

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.t_2
import i7.o_2
import i7.q_2
import j7.a_2
import j7.b_2
import n0.i0_2
import yj.v_2
import java.util.Objects

/**
 * Hosts the t_2 holder's drawable and acts as its Drawable.Callback, so that drawable's
 * invalidations redraw this view.
 */
class DraweeFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), Drawable.Callback {

    private val drawee: t_2

    private var useController = true
    private var backgroundColorResource: Int? = null

    fun getController(): k7.a_2? = drawee.b as k7.a_2?

    fun setController(controller: k7.a_2) {

        // Switches onDraw back from background-colour mode.
        useController = true

        this.drawee.l(controller)
    }

    init {
        val builder: b_2 = b_2(resources)
        builder.l = q_2.u
        val hierarchy: a_2 = builder.a()
        this.drawee = t_2(hierarchy)
        val drawable = this.drawee.g()
        if (drawable != null) {
            // Lets the drawable request redraws. verifyDrawable must accept it for those to take
            // effect.
            drawable.callback = this
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each draw uses one mode only: rounding params from the hierarchy, or the stored colour
        // resource. With no colour set, nothing extra is applied.
        when(useController){
            true -> {
                val roundingParams = (drawee.f() as a_2).d
                i0_2.q(this, roundingParams)
            }
            false -> backgroundColorResource?.let { v_2.q(this, it) }
        }
    }

    fun setScaleType(scaleType: o_2) {
        val hierarchy = (drawee.f() as a_2).f()

        // The hierarchy is only rebuilt and invalidated when the scale type actually changes.
        if (!Objects.equals(hierarchy.w, scaleType)) {
            hierarchy.w = scaleType
            hierarchy.o()
            hierarchy.invalidateSelf()
        }
    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The j and k calls must stay paired across attach/detach and both temporary-detach
        // callbacks, so the holder sees balanced transitions.
        drawee.j()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawee.k()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        drawee.j()
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        drawee.k()
    }

    fun setBackgroundColorResource(@ColorRes color: Int) {
        // The controller stays set, but onDraw ignores it until setController is called again.
        useController = false
        backgroundColorResource = color
    }

    fun setPlaceholder(drawable: Drawable?) {
        (drawee.f() as a_2).i(drawable)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the holder's drawable lets View honour its invalidate requests.
        return who == drawee.g() || super.verifyDrawable(who)
    }
}
