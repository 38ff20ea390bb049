package styleables

import com.tornetec.android.afpress.R

/** The attribute arrays of the reader's custom views. */
object StyleableArrays {
    /** OrTextView: dark text colour, auto text colour, autolink, light text colour. */
    @JvmField
    val orTextView: IntArray = R.styleable.OrTextView
}
