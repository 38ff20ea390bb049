package com.tornetec.android.afpress.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * A check box drawn by its Lottie animation: checked shows the animation's end, toggling on plays
 * it. The favourite star of the detail screens and the account's easter-egg switch.
 */
class LottieCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    @JvmField
    var checked: Boolean = false

    fun setChecked(checked: Boolean) {
        this.checked = checked
        cancelAnimation()
        progress = if (checked) 1f else 0f
    }

    fun toggle() {
        checked = !checked
        if (checked) playAnimation() else setChecked(false)
    }

    /** Clicks hand the view to handler. */
    fun setClickHandler(handler: (View) -> Unit) {
        setOnClickListener { handler(it) }
    }
}
