package cards;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of media cards: a tapped card's media goes to {@link #onMediaClick} (l1_2 id 12, the
 * card's click handler), when one is set.
 */
public abstract class MediaCardAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public jh.b_2 onMediaClick;
}
