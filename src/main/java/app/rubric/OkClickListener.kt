package app.rubric

import android.app.Activity
import android.content.DialogInterface

/**
 * A dialog button listener. Kinds 3 and 4 (neutral and negative buttons of AlertDialogConfig) run
 * [target], a handler taking the dialog; kind 1 (the OK button of the reader's licence dialog)
 * closes the dialog and finishes [target], the reader's activity; any other kind only lets the
 * button close the dialog.
 */
class OkClickListener @JvmOverloads constructor(private val target: Any?, private val kind: Int = 0) : DialogInterface.OnClickListener {
    constructor(activity: Activity) : this(activity, 1)

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 3 || kind == 4) {
            @Suppress("UNCHECKED_CAST")
            (target as Function1<DialogInterface, Any?>).invoke(dialog)
        } else if (kind == 1) {
            dialog.dismiss()
            (target as Activity).finish()
        }
    }
}
