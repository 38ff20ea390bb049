package sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

// Minified names of the BottomSheetBehavior members the page reader's flat plan uses: C sets
// fitToContents, D the half-expanded ratio, I is draggable.

fun BottomSheetBehavior<*>.C(fitToContents: Boolean) = setFitToContents(fitToContents)

fun BottomSheetBehavior<*>.D(ratio: Float) = setHalfExpandedRatio(ratio)

var BottomSheetBehavior<*>.I: Boolean
    get() = isDraggable
    set(value) {
        isDraggable = value
    }
