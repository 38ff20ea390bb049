/*
 * Adapter that shows a list of Song rows in one layout, diffed with SongDiffCallback(0). Each
 * bound row shows the formatted title and duration and observes the shared currentSong under the
 * adapter's lifecycleOwner. When clicked, a row passes its Song to callback.
 */
package app.player;

import app.binding.ItemSongPlayerBinding;
import app.bundle.BundleUtils;
import app.episode.Song;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.reader.article.UiObserver;
import app.text.StringSplitter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.s1_2;

import com.tornetec.android.afpress.R;

public final class SongPlayerAdapter extends m0_2 {
    /**
     * Song source handed in at construction and shared by all rows, each of which registers its
     * own observer on it.
     */
    public final n0_2 currentSong;
    /**
     * Must be assigned before a row is clicked, because the click listener reads it only when the
     * click happens.
     */
    public UnaryAction callback;
    public final LifecycleOwner lifecycleOwner;

    public SongPlayerAdapter(LifecycleOwner lifecycleOwner, p0_2 actualSong) {
        super(new SongDiffCallback(0));
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        p0_2 actualSong2 = actualSong;
        Intrinsics.requireNonNullParam(lifecycleOwner2, "lifecycleOwner");
        Intrinsics.requireNonNullParam(actualSong2, "actualSong");
        this.lifecycleOwner = lifecycleOwner2;
        this.currentSong = actualSong2;
    }

    /**
     * Every position gets the same view type, the layout id, which p then receives as its viewType
     * and inflates directly.
     */
    @Override
    public final int m(int i) {
        return R.layout.item_song_player;
    }

    @Override
    public final void o(s1_2 holder, int i) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        // Looks up the Song at this position in the current list.
        Object t = t(i);
        Intrinsics.requireNonNullExpression(t, "getItem(position)");
        Song song = (Song) t;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Intrinsics.requireNonNullParam(lifecycleOwner, "lifecycleOwner");
        ItemSongPlayerBinding itemSongPlayerBinding = songViewHolder.binding;
        // The row's binding takes the same lifecycleOwner that the observer below is registered
        // under.
        itemSongPlayerBinding.L(lifecycleOwner);
        itemSongPlayerBinding.B();
        SongPlayerAdapter songPlayerAdapter = songViewHolder.adapter;
        // The row's observer on currentSong, tied to the adapter's lifecycleOwner rather than to the
        // view, replaces the one of its previous bind.
        if (songViewHolder.songObserver != null) {
            songPlayerAdapter.currentSong.j(songViewHolder.songObserver);
        }
        songViewHolder.songObserver = new UiObserver(15, songViewHolder, song);
        songPlayerAdapter.currentSong.e(lifecycleOwner, songViewHolder.songObserver);
        View view = itemSongPlayerBinding.e;
        Intrinsics.requireNonNullExpression(view, "binding.root");
        // A click hands the song to the adapter's callback.
        view.setOnClickListener(v -> songPlayerAdapter.callback.invoke(song));
        String formatContentDescription = StringSplitter.format(song.title);
        itemSongPlayerBinding.titleView.setText(formatContentDescription);
        Context context = view.getContext();
        Intrinsics.requireNonNullExpression(context, "binding.root.context");
        // Formatting the duration needs a Context, which is taken from the row's root view.
        String formatDuration = BundleUtils.formatDuration(song.duration, context, true);
        itemSongPlayerBinding.durationView.setText(formatDuration);
    }

    @Override
    public final s1_2 p(RecyclerView recyclerView, int i) {
        RecyclerView recyclerView2 = recyclerView;
        Intrinsics.requireNonNullParam(recyclerView2, "parent");
        // Inflates the layout whose id arrives as viewType, using the parent's context, and wraps
        // the binding in a SongViewHolder tied to this adapter.
        androidx.databinding.i_2 binding = androidx.databinding.c_2.c(LayoutInflater.from(recyclerView2.getContext()), i, recyclerView2);
        Intrinsics.requireNonNullExpression(binding, "inflate(LayoutInflater.f\u2026 viewType, parent, false)");
        return new SongViewHolder(this, (ItemSongPlayerBinding) binding);
    }
}
