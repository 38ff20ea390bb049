package app.binding;

import android.view.View;
import android.widget.TextView;

/** Views of item_song_player, a row of the podcast player's song list. */
public abstract class ItemSongPlayerBinding extends androidx.databinding.i_2 {
    public final TextView durationView;
    public final TextView titleView;

    public ItemSongPlayerBinding(Object bindingComponent, View root, TextView durationView, TextView titleView) {
        super(0, root, bindingComponent);
        this.durationView = durationView;
        this.titleView = titleView;
    }
}
