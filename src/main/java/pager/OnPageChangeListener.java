package pager;

import androidx.viewpager.widget.ViewPager;

/** ViewPager.OnPageChangeListener whose scroll callback gets the offset and the offset in pixels. */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, positionOffsetPixels);
    }
}
