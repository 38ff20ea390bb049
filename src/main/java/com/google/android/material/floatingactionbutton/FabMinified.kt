package com.google.android.material.floatingactionbutton

/** Minified setEnsureMinTouchTargetSize. */
fun FloatingActionButton.d(ensureMinTouchTargetSize: Boolean) = setEnsureMinTouchTargetSize(ensureMinTouchTargetSize)
