package app.rubric

import android.app.Activity
import android.content.DialogInterface

/** The OK button of the reader's licence dialog: the reader closes. */
class OkClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
