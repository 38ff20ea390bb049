package graphics

import android.graphics.drawable.GradientDrawable

/** A plain rectangle of one colour. */
fun gradientDrawableOf(color: Int): GradientDrawable = GradientDrawable().apply { setColor(color) }
