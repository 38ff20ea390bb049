package app.download

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.rubric.AlertBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows one message of [vm] in the form its status code ([position]) asks for: 1 a dialog, 2 a
 * snackbar, 3 and 6 a long snackbar, 5 a long snackbar with the message's action, 7 a toast.
 * Status 8, and a message without text, show nothing.
 */
class ViewStateUpdater(
    val vm : BaseWarningViewModel,
    val item : Any,
    val position: Int,
    val titleTextView: View,
    val coverImageView: View?,
    val lifecycleOwner: LifecycleOwner,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    /**
     * The text is read on the caller's dispatcher. The views are only touched on the main thread.
     */
    suspend fun update() {
        val text = vm.extractPnr(item)
        withContext(Dispatchers.Main) {
            if (text == null) {
                vm.resetMessage()
                return@withContext
            }
            when (position) {
                1 -> {
                    vm.isMessageShowing = true
                    val alert = AlertBuilder(titleTextView.context)
                    alert.builder.setTitle(vm.getItemSubtitle(item)).setMessage(text)
                    AlertDialogConfig(
                        true, vm.getItemTitle(item), vm, vm.formatItem(item), null,
                        WarningCallback(vm, item, lifecycleOwner, 0),
                        WarningCallback(vm, item, lifecycleOwner, 1),
                        WarningCallback(vm, item, lifecycleOwner, 5)
                    ).invoke(alert)
                    alert.show()
                }
                2 -> vm.showSnackbar(titleTextView, coverImageView, message = text)
                3, 6 -> vm.showSnackbar(titleTextView, coverImageView, shouldLongAction = true, message = text)
                5 -> vm.showSnackbar(
                    titleTextView, coverImageView, shouldLongAction = true, message = text,
                    actionText = vm.getItemTitle(item),
                    onDismiss = WarningCallback(vm, item, lifecycleOwner, 0),
                    onAction = WarningCallback(vm, item, lifecycleOwner, 1)
                )
                7 -> vm.showToast(titleTextView, true, text)
                else -> vm.resetMessage()
            }
        }
    }
}
