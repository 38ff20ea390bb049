/*
 * Abstract holder for a tab screen, keeping its TabLayout and ViewPager in final fields, with no
 * variables or update logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends androidx.databinding.i_2 {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabLayoutBinding(Object _bindingComponent, View _root,
                            TabLayout tabLayout,
                            ViewPager viewPager) {

        super(0, _root, _bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
