package app.reader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.function.NoArgAction
import app.function.UnaryAction
import app.reader.page.PdfPageViewHolder
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.feature.zoom.RalvaVelView
import java.util.TimerTask
import reader.ReaderFragment

/** A tap on a page of the page reader, by kind: 0 shows or hides the toolbar. */
class MediaClickLambda(private val fragment: ReaderFragment, private val kind: Int) : NoArgAction {
    override fun invoke(): Any {
        fragment.setToolbarVisible(!fragment.toolbarVisible)
        return Unit
    }
}

/** A page or thumbnail that failed to load, by kind: 0 tells the reader with the error's message. */
class PageClickLambda(private val fragment: ReaderFragment, private val kind: Int) : UnaryAction {
    override fun invoke(argument: Any?): Any {
        val error = argument as ReaderError
        val context: Context? = fragment.context
        val message = error.messageStringRes?.let { context?.getString(it) }
        if (context != null && !message.isNullOrBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** Retry of the reader's error screen, by kind: 4 loads the product again. */
class ErrorObserver(private val fragment: ReaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.loadProduct()
    }
}

/** Runs once a page has been read: tile rendering goes to the page at pageIndex only. */
class TickTask(private val fragment: ReaderFragment, private val pageIndex: Int) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread {
            val recycler: RecyclerView = fragment.binding.pagesRecyclerView
            val current = fragment.viewModel?.currentIndex ?: pageIndex
            for (index in 0 until recycler.childCount) {
                val holder = recycler.getChildViewHolder(recycler.getChildAt(index)) as? PdfPageViewHolder ?: continue
                (holder.binding.pageImage as RalvaVelView).setZoomRenderersEnabled(holder.bindingAdapterPosition == current)
            }
        }
    }
}

/** Runs when a list is in the page reader, by kind: 2 brings the current article into the mini summary. */
class ArticlesCallback(private val fragment: ReaderFragment, private val kind: Int) : Runnable {
    override fun run() {
        val position = fragment.viewModel?.currentPageLiveData?.value as? Int ?: return
        (fragment.binding.zalnoLix.e as RecyclerView).scrollToPosition(position)
    }
}
