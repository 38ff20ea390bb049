package app.debugbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tornetec.android.afpress.R;

/** Binding of item_property, a debug row; the row's holder writes its text. */
public final class PropertyItemBinding extends androidx.databinding.i_2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.description, 1);
    }

    public final TextView description;

    public PropertyItemBinding(View root) {
        this(root, androidx.databinding.i_2.G(root, 2, null, viewIds));
    }

    private PropertyItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.description = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean D() {
        return false;
    }

    @Override
    public void E() {
    }

    /** Takes the row's item (5) and holder (6) and shows neither: the holder writes the text. */
    @Override
    public boolean M(int variableId, Object value) {
        return variableId == 5 || variableId == 6;
    }

    @Override
    public void z() {
    }
}
