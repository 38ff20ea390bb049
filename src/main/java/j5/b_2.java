package j5;

import androidx.databinding.i_2;

/** Minified ViewDataBinding.IncludedLayouts: Q is setIncludes. */
public final class b_2 extends i_2.IncludedLayouts {
    public b_2(int bindingCount) {
        super(bindingCount);
    }

    public void Q(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
