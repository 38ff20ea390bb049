package com.tornetec.android.debug;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.AppDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.afpress.R;

import java.util.ArrayList;
import java.util.List;

import app.debugbinding.PropertyItemBinding;
import w4.ActivityDebugMainBinding;
import w4.ActivityDebugPnrsBinding;

/** The debug module's mapper: its two screens and its row. */
public class DataBinderMapperImpl extends AppDataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_debug_main, 1);
        layoutIds.put(R.layout.activity_debug_pnrs, 2);
        layoutIds.put(R.layout.item_property, 3);
    }

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        int viewType = layoutIds.get(layoutId);
        if (viewType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (viewType) {
            case 1:
                if ("layout/activity_debug_main_0".equals(tag)) {
                    return new ActivityDebugMainBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_debug_main is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_debug_pnrs_0".equals(tag)) {
                    return new ActivityDebugPnrsBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_debug_pnrs is invalid. Received: " + tag);
            default:
                if ("layout/item_property_0".equals(tag)) {
                    return new PropertyItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
        }
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
