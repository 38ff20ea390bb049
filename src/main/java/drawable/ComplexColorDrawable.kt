package drawable

/** A plain color drawable, the leaf that findComplexColorDrawable looks for. */
typealias ComplexColorDrawable = android.graphics.drawable.ColorDrawable
