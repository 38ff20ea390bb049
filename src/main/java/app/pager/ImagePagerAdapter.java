/*
 * Pager adapter over a list of prebuilt PageView objects. instantiateItem attaches the view at the
 * given position to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem can cast the key back to a view to remove
 * it.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import app.page.PageView;
import app.pager.BasePagerAdapter;

import java.util.ArrayList;

public final class ImagePagerAdapter extends BasePagerAdapter {
    public final ArrayList views;

    public ImagePagerAdapter() {
        this.views = new ArrayList();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((PageView) object);
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        PageView pageView = (PageView) this.views.get(position);
        viewGroup.addView(pageView);
        return pageView;
    }
}
