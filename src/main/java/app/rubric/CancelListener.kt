package app.rubric

import android.content.DialogInterface

/** Runs [handler] with the dialog when the dialog is cancelled (back or outside tap). */
class CancelListener(private val handler: Function1<Any?, Any?>) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        handler.invoke(dialog)
    }
}
