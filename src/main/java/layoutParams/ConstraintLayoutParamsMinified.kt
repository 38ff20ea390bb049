package layoutParams

import androidx.constraintlayout.widget.ConstraintLayout

/** Minified name of ConstraintLayout.LayoutParams.matchConstraintMaxHeight. */
var ConstraintLayout.LayoutParams.O: Int
    get() = matchConstraintMaxHeight
    set(value) {
        matchConstraintMaxHeight = value
    }
