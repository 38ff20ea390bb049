package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBinding
import app.restore.BaseSongViewHolder
import com.tornetec.android.afpress.R

/** The episodes (songs) of the podcast detail screen: one item_song row each (order, artist, title, duration). */
class SongsAdapter(lifecycleOwner: LifecycleOwner) : app.restore.SongsAdapter(lifecycleOwner) {

    override fun getLayoutId(): Int = R.layout.item_song

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = androidx.databinding.c_2.c(LayoutInflater.from(parent.context), viewType, parent) as MediaItemBinding
        // The duration is formatted with the row's context (variable 2).
        binding.setVariable(2, parent.context)
        return SongViewHolder(this, binding)
    }

    private class SongViewHolder(adapter: SongsAdapter, binding: MediaItemBinding) : BaseSongViewHolder(adapter, binding)
}
