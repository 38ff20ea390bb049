package app.media

import androidx.appcompat.widget.AppCompatCheckBox
import app.data.ListItem
import app.error.CategoryEnum
import app.error.DownloadException
import app.session.SessionManager
import app.ui.items.ListItemView
import app.ui.list.SelectableItemHolder
import app.ui.list.SelectableItemView

object MediaListSuspendAction {

    fun syncSelectionWithCheckBox(checkBox: AppCompatCheckBox, viewHolder: MediaViewHolder) {
        // The holder's selection follows the checkbox, passing false where the toggle below passes
        // true.
        if (checkBox.isChecked) {
            viewHolder.select(false)
        } else {
            viewHolder.unselect(false)
        }
    }

    fun toggleCurrentItemSelection(itemView: SelectableItemView, mediaItem: Any?) {
        // A null selection set counts as not selected, so the item gets selected.
        if (itemView.selectedItems.value?.contains(mediaItem) == true) {
            itemView.unselect(true)
        } else {
            itemView.select(true)
        }
    }

    fun callOnItemClick(holder: SelectableItemHolder, item: Any) {
        val itemView = holder.owner
        itemView.onItemClick?.invoke(item, itemView.binding.root)
    }

    fun callOnClick(view: ListItemView, item: ListItem) {
        view.onClick?.invoke(item)
    }

    suspend fun logoutAlertAndLogOutUser(
        throwable: Throwable,
        sessionManager: SessionManager
    ) {
        // Only an expired-token DownloadException logs the user out. Every other throwable is
        // ignored.
        if (throwable is DownloadException && throwable.category == CategoryEnum.AUTHENTICATION_TOKEN_EXPIRED) {
            sessionManager.logout(false, true)
        }
    }
}
