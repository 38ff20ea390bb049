package app.player;

import androidx.recyclerview.widget.s1_2;

import app.binding.ItemSongPlayerBinding;
import app.reader.article.UiObserver;

/**
 * Keeps the owning adapter so binding can reach its currentSong and pass it to the click handlers.
 */
public final class SongViewHolder extends s1_2 {
    public final SongPlayerAdapter adapter;
    public final ItemSongPlayerBinding binding;
    /** The observer of the song this row shows (SongPlayerAdapter), removed when it is rebound. */
    public UiObserver songObserver;
    /** Read by the merged observers (UiObserver) before they touch the holder; carries no meaning. */
    public static final int INIT_MARKER = 0;

    public SongViewHolder(SongPlayerAdapter adapter, ItemSongPlayerBinding binding) {
        // The binding's e view becomes the holder's view.
        super(binding.e);
        this.adapter = adapter;
        this.binding = binding;
    }
}
