/*
 * List adapter for article summaries, loading placeholders and a search-result counter. m turns
 * each item's SummaryType into its ordinal, and p reverses that through TYPES to choose a layout
 * and holder class. o sets each item's divider flag from its position and its neighbour's view
 * type before binding it, and s passes recycled holders their onRecycled call.
 */
package app.summary2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.s1_2;

import com.tornetec.android.afpress.R;

import app.mlkit.logging.Intrinsics;
import app.player.SongDiffCallback;
import app.article.ui.ArticleSummaryViewHolder;
import app.article.ui.SearchCounterViewHolder;
import app.article.ui.SummaryLoadingViewHolder;
import app.content.ArticleContentItem;

public final class SummaryAdapter extends m0_2 {

    public SummaryAdapter() {
        super(new SongDiffCallback(7));
    }

    @Override
    public int m(int position) {
        SummaryItem item = (SummaryItem) t(position);
        // Ordinals: ARTICLE_LOADING 0, ARTICLE_BIG_IMAGE 1, ARTICLE 2, SEARCH_RESULT_COUNTER 3.
        return ((SummaryType) item.getType()).ordinal();
    }

    @Override
    public s1_2 p(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        SummaryViewHolder holder;
        switch (TYPES[viewType]) {
            // The two article kinds share ArticleSummaryViewHolder and differ only in layout.
            case ARTICLE_BIG_IMAGE:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.or_summary_big_article_item_view, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026lse\n                    )");
                holder = new ArticleSummaryViewHolder(view);
                break;

            case ARTICLE:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.or_summary_article_item_view, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(view2, "from(parent.context).inf\u2026lse\n                    )");
                holder = new ArticleSummaryViewHolder(view2);
                break;

            // default sits before the ARTICLE_LOADING case, but Java matches by label, not order,
            // so only SEARCH_RESULT_COUNTER lands here; an index outside TYPES throws at the
            // lookup instead.
            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.or_summary_search_result_counter, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(view3, "from(parent.context).inf\u2026lse\n                    )");
                holder = new SearchCounterViewHolder(view3);
                break;

            case ARTICLE_LOADING:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.or_summary_loading, parent, false
                );
                Intrinsics.checkNotNullExpressionValue(view4, "from(parent.context).inf\u2026lse\n                    )");
                holder = new SummaryLoadingViewHolder(view4);
                break;
        }
        return holder;
    }

    @Override
    public void o(s1_2 holder, int position) {
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        // The divider flag is set on the item before bind runs. || stops at the first test, so
        // m(position + 1) is only called when position is not k() - 1. For example, a next row of
        // ARTICLE (2) gives true, and one of ARTICLE_BIG_IMAGE (1) gives false.
        SummaryItem summaryItem = (SummaryItem) t(position);
        // Divider after the last item or before a plain article row
        summaryItem.showDivider = position == k() - 1 || m(position + 1) == 2;
        ArticleContentItem item = (ArticleContentItem) t(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind(item);
    }

    @Override
    public void s(s1_2 holder) {
        // Any recycled holder must be a SummaryViewHolder; the cast runs before the null check.
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.onRecycled();
    }

    /**
     * Cached so p does not build a new values() array on each call.
     */
    public static final SummaryType[] TYPES = SummaryType.values();
}
