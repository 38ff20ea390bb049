package sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

// Minified names of BottomSheetBehavior members: E sets hideable, G sets the state, J reads it.

fun BottomSheetBehavior<*>.E(hideable: Boolean) = setHideable(hideable)

fun BottomSheetBehavior<*>.G(state: Int) = setState(state)

val BottomSheetBehavior<*>.J: Int
    get() = state
