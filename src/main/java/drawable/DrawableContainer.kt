package drawable

import android.graphics.drawable.Drawable

/** The platform's DrawableContainer (state lists, level lists); its children come from its container state. */
typealias DrawableContainer = android.graphics.drawable.DrawableContainer

val DrawableContainer.children: Array<Drawable?>
    get() = (constantState as android.graphics.drawable.DrawableContainer.DrawableContainerState).children

fun DrawableContainer.getChild(index: Int): Drawable? =
    (constantState as android.graphics.drawable.DrawableContainer.DrawableContainerState).getChild(index)
