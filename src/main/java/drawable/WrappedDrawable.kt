package drawable

import android.graphics.drawable.Drawable

/** androidx.core's WrappedDrawable (DrawableCompat.wrap's result); getInnerDrawable hands on to getWrappedDrawable. */
typealias WrappedDrawable = androidx.core.graphics.drawable.WrappedDrawable

fun WrappedDrawable.getInnerDrawable(): Drawable? = wrappedDrawable
