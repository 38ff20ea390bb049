package app.pager;

import androidx.viewpager.widget.PagerAdapter;

/** The library's PagerAdapter under the app's name. */
public abstract class BasePagerAdapter extends PagerAdapter {
}
