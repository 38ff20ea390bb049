package app.layout;

import androidx.databinding.i_2;

/** A binding's included layouts: ViewDataBinding.IncludedLayouts. */
public class LayoutIncludes extends i_2.IncludedLayouts {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
