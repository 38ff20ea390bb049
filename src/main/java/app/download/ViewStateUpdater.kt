package app.download

import android.view.View
import androidx.lifecycle.g0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewStateUpdater(
    val vm : BaseWarningViewModel,
    val item : Any,
    val position: Int,
    val titleTextView: View,
    val coverImageView: View,
    val lifecycleOwner: g0_2
) {
    /**
     * The image URL is fetched on the caller's dispatcher. Only the view filling is moved to the
     * main thread.
     */
    suspend fun update() {
        val imageUrl = vm.getImageUrl(item)
        // The view is filled on the main thread
        withContext(Dispatchers.Main) {
            // Android views may only be touched on the main thread, so fill must stay inside this
            // withContext block.
            MediaViewHolderFiller.fill(
                imageUrl = imageUrl,
                viewModel = vm,
                position = position,
                media = item,
                view = titleTextView,
                imageView = coverImageView,
                lifecycleOwner = lifecycleOwner
            )
        }
    }
}
