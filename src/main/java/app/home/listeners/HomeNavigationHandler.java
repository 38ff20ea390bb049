package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.home.HomeFragment;

import app.databinding.ShimmerListBinding;
import app.function.b_2;

/**
 * Home screen callbacks, by kind. Kind 3 gets the size (width, height) of the grid's shimmer once it
 * is laid out, while the grid is still empty: placeholder covers (plain card-coloured blocks of half
 * its width) are added one under the other until they fill a screen's height.
 */
public final class HomeNavigationHandler implements b_2 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeNavigationHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        switch (kind) {
            default: {
                yg.g_2 pair = (yg.g_2) size;
                int width = ((Number) pair.s).intValue();
                LinearLayout list = ((ShimmerListBinding) fragment.getBinding()).shimmerOfRecyclerView;
                int rowHeight = width / 2;
                int screenHeight = list.getResources().getDisplayMetrics().heightPixels;
                if (rowHeight > 0) {
                    for (int filled = 0; filled < screenHeight; filled += rowHeight) {
                        View placeholder = new View(list.getContext());
                        placeholder.setBackgroundResource(R.color.cards);
                        list.addView(placeholder, new LinearLayout.LayoutParams(width / 2, rowHeight));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
