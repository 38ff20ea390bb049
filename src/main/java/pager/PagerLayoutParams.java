package pager;

import android.view.ViewGroup;

/** Layout parameters of a pager child: decor views and pages with their position. */
public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
