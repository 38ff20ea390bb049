/*
 * List adapter for rubric rows and a loading row. m reports each item's RubricType ordinal as its
 * view type. p maps that number back through TYPES to inflate the matching layout into a holder,
 * and o binds the item at a position to its holder.
 */
package app.summary2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.s1_2;

import com.tornetec.android.afpress.R;

import app.mlkit.logging.Intrinsics;
import app.player.SongDiffCallback;
import app.content.ArticleContentItem;
import app.lazy.Assertions;

public final class RubricAdapter extends m0_2 {

    public int lastPosition;

    public RubricAdapter() {
        super(new SongDiffCallback(6));
    }

    @Override
    public int m(int position) {
        RubricItem item = (RubricItem) t(position);
        // RUBRIC yields 0 and RUBRIC_LOADING yields 1, and p relies on these matching the indexes
        // of TYPES.
        return ((RubricType) item.getType()).ordinal();
    }

    @Override
    public s1_2 p(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (TYPES[viewType]) {
            case RUBRIC: {
                // attachToRoot is false because RecyclerView attaches the row itself.
                final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.or_rubric_item_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026item_view, parent, false)");
                return new app.article.ui.RubricViewHolder(view, 1);
            }
            case RUBRIC_LOADING: {
                final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.or_rubric_loading, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026c_loading, parent, false)");
                return new app.article.ui.RubricViewHolder(view, 0);
            }
            // Every in-range index matches a case above, and an out-of-range one fails at the
            // TYPES lookup before reaching the switch.
            default: throw new x_2((Assertions) null);
        }
    }

    @Override
    public void o(s1_2 holder, int position) {
        RubricViewHolder viewHolder = (RubricViewHolder) holder;
        ArticleContentItem item = (ArticleContentItem) t(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind(item);
    }

    /**
     * Cached because values() builds a new array on every call.
     */
    public static final RubricType[] TYPES = RubricType.values();
}
