package app.media

import android.view.LayoutInflater
import androidx.databinding.c_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s1_2
import app.databinding.RecyclerBinding
import app.episode.Rubric
import app.function.TernaryAction
import com.tornetec.android.afpress.R

/**
 * The rubrics of a media list, one row each (item_rubric) holding that rubric's medias in a
 * horizontal list of its own. The rows share one view pool and report their selection here,
 * per rubric id.
 */
class ArticleNativeBaseHolder(
    lifecycleOwner: LifecycleOwner,
    @JvmField val isSelectable: Boolean,
    @JvmField val isMultiSelect: Boolean
) : app.restore.SelectableAdapter(lifecycleOwner, { old: Any?, new: Any? -> (old as Rubric).rubricId == (new as Rubric).rubricId }) {

    /** Each rubric's paged medias. */
    @JvmField var rubricMedias: Map<*, *> = emptyMap<Rubric, n0_2<*>>()

    /** Whether the medias are in selection mode, and a request to select (true) or clear them all. */
    @JvmField var mediaSelectable: n0_2<Boolean> = q0_2(false)
    @JvmField var selectAll: n0_2<Boolean> = q0_2(false)

    @JvmField val cachedAllSelected = HashMap<String, Boolean>()
    @JvmField val cachedAllSelectedMedias = HashMap<String, ArrayList<*>>()
    @JvmField val allSelectedMedias = p0_2<ArrayList<*>>()

    @JvmField val mediaViewPool = RecyclerView.RecycledViewPool()

    /** A media click with its rubric and view. */
    @JvmField var onMediaClick: TernaryAction? = null

    override fun getLayoutId(): Int = R.layout.item_rubric

    override fun createViewHolder(parent: RecyclerView, viewType: Int): s1_2 =
        MediaItemViewHolder(this, c_2.c(LayoutInflater.from(parent.context), viewType, parent) as RecyclerBinding)
}
