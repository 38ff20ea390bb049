package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Minified DataBindingUtil: its members hand on to DataBindingUtil's own. */
public class c_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    /** Binds the children of parent added from startChildren on, as setContentView does. */
    public static i_2 b(ViewGroup parent, int startChildren, int layoutId) {
        int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) {
            return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), children, layoutId);
    }

    /** inflate(inflater, layoutId, parent, false). */
    public static i_2 c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
