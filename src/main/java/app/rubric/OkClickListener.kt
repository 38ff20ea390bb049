package app.rubric

import android.content.DialogInterface

/**
 * A dialog button listener. Kinds 3 and 4 (neutral and negative buttons of AlertDialogConfig) run
 * [target], a handler taking the dialog; any other kind only lets the button close the dialog.
 */
class OkClickListener @JvmOverloads constructor(private val target: Any?, private val kind: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 3 || kind == 4) {
            @Suppress("UNCHECKED_CAST")
            (target as Function1<DialogInterface, Any?>).invoke(dialog)
        }
    }
}
