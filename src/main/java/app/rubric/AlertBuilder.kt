package app.rubric

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import app.dialog.AlertParams
import app.function.UnaryAction

/**
 * An alert dialog being built: [builder] plus button helpers whose handlers are the app's function
 * objects; each handler gets the dialog (the account's dialogs take it as a DialogInterface).
 */
class AlertBuilder(val context: Context) {

    @JvmField
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)

    /** Title, message and the two buttons, set field by field; create hands them to [builder]. */
    @JvmField
    val params = AlertParams()

    fun positiveButton(text: CharSequence, handler: Function<*>) {
        builder.setPositiveButton(text) { dialog, _ -> call(handler, dialog) }
    }

    fun positiveButton(textRes: Int, handler: Function<*>) = positiveButton(context.getString(textRes), handler)

    fun setPositiveButton(text: CharSequence, handler: Function<*>) = positiveButton(text, handler)

    fun negativeButton(text: CharSequence, handler: Function<*>) {
        builder.setNegativeButton(text) { dialog, _ -> call(handler, dialog) }
    }

    fun negativeButton(textRes: Int, handler: Function<*>) = negativeButton(context.getString(textRes), handler)

    fun setNegativeButton(textRes: Int, handler: Function<*>) = negativeButton(textRes, handler)

    fun primaryButton(textRes: Int, handler: Function<*>) {
        builder.setPositiveButton(textRes) { dialog, _ -> call(handler, dialog) }
    }

    fun secondaryButton(textRes: Int, handler: Function<*>) {
        builder.setNegativeButton(textRes) { dialog, _ -> call(handler, dialog) }
    }

    fun textButton(text: CharSequence, handler: Function<*>) {
        builder.setNeutralButton(text) { dialog, _ -> call(handler, dialog) }
    }

    fun show(): AlertDialog = builder.show()

    fun create(): AlertDialog = builder.setTitle(params.title).setMessage(params.message)
        .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
        .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
        .create()

    /** show, under the name the permission dialogs use. */
    fun d(): AlertDialog = show()

    private fun call(handler: Function<*>, argument: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (handler) {
            is UnaryAction -> handler.invoke(argument)
            is Function1<*, *> -> (handler as Function1<Any?, Any?>).invoke(argument)
            is Function0<*> -> handler.invoke()
        }
    }
}
