/*
 * Maps the one layout registered here, activity_databinding, to its generated binding, and lists
 * the base-adapters mapper as the only dependency. The static table gives that layout view type 1.
 * b looks up the type, requires the root view to carry a tag, and builds a LinearLayoutBinding
 * only when the tag matches the expected value. c, for a layout with several root views, only
 * checks that the first view has a tag and always returns null.
 */
package com.tornetec.android.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.AppDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LinearLayoutBinding;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends AppDataBinderMapper {

    /**
     * Layout resource id to internal view type; get returns 0 for an id not put here, which b and
     * c read as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdToViewType;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIdToViewType = sparseIntArray;
        sparseIntArray.put(R.layout.activity_databinding, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(View view, int i) {
        int viewType = layoutIdToViewType.get(i);
        // An unknown layout returns null before the tag check, so untagged views of other layouts
        // do not throw here.
        if (viewType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Type 1 is the only entry in the table, so this branch is reached only if more types are
        // added without matching cases below.
        if (viewType != 1) {
            return null;
        }
        if ("layout/activity_databinding_0".equals(tag)) {
            return new LinearLayoutBinding(view);
        }
        // Reached when the layout is known but the tag does not match, such as a tag from another
        // variant of the layout.
        throw new IllegalArgumentException(xb_2.j("The tag for activity_databinding is invalid. Received: ", tag));
    }

    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {
        if (viewArr.length != 0 && layoutIdToViewType.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
