/*
 * Runs list-row click actions as a three-argument suspend lambda. invoke builds a copy that
 * carries this object's target, item and kind, binds it to the given continuation, and runs
 * invokeSuspend straight away without suspending. invokeSuspend picks a companion helper according
 * to kind and returns Unit. The companion also holds a suspend helper that logs the user out after
 * a download fails because the authentication token expired.
 */
package app.media

import androidx.appcompat.widget.AppCompatCheckBox
import app.error.CategoryEnum
import app.error.DownloadException
import app.download.PnrViewModel
import app.function.TernaryAction
import app.function.d_2
import app.player.SongPlayerAdapter
import app.restore.SelectableViewHolder
import coroutine.Continuation
import coroutine.lambda.SuspendLambda

/**
 * The list rows' click handlers, launched on click (scope, view, continuation). Kind 0 follows a
 * row's checkbox, 1 toggles the row's item in the selection, 2 hands the item to the row's
 * listener, 3 to a list item view's click callback.
 */
class MediaListSuspendAction(
    private val target: Any?,
    private val item: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : SuspendLambda(3, completion), TernaryAction, d_2 {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // target and item are cast to the types each kind expects, so a mismatched pair throws
            // ClassCastException.
            0 -> syncSelectionWithCheckBox(target as AppCompatCheckBox, item as MediaViewHolder)
            1 -> toggleCurrentItemSelection(target as SelectableViewHolder, item)
            2 -> callOnItemClick(target as SelectableViewHolder, item)
            else -> callOnClick(target as SongPlayerAdapter, item)
        }
        return Unit
    }

    /**
     * value is ignored; the copy keeps this object's target, item and kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        MediaListSuspendAction(target, item, completion, kind)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        (create(first, third as Continuation<*>) as MediaListSuspendAction).invokeSuspend(Result.success(Unit))

    companion object {

        fun syncSelectionWithCheckBox(checkBox: AppCompatCheckBox, viewHolder: MediaViewHolder) {
            // Selection follows the checkbox's current checked state rather than toggling the
            // item.
            if (checkBox.isChecked) {
                viewHolder.select(false)
            } else {
                viewHolder.unselect(false)
            }
        }

        fun toggleCurrentItemSelection(itemView: SelectableViewHolder, mediaItem: Any?) {
            // A null selection counts as not containing the item, so the item is selected.
            if (itemView.owner.selection.value?.contains(mediaItem) == true) {
                itemView.unselect(true)
            } else {
                itemView.select(true)
            }
        }

        fun callOnItemClick(holder: SelectableViewHolder, item: Any?) {
            holder.onItemClick(item)
        }

        fun callOnClick(view: SongPlayerAdapter, item: Any?) {
            view.callback?.invoke(item)
        }

        suspend fun logoutAlertAndLogOutUser(
            throwable: Throwable,
            sessionManager: PnrViewModel
        ) {
            // Other throwables, and download errors of any other category, are ignored here.
            if (throwable is DownloadException && throwable.category == CategoryEnum.AUTHENTICATION_TOKEN_EXPIRED) {
                sessionManager.logoutUser(false, true)
            }
        }
    }
}
