package w4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.android.afpress.R;

/** Binding of activity_debug_main: its toolbar and list; it has no variables. */
public final class ActivityDebugMainBinding extends androidx.databinding.i_2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list, 2);
    }

    public final Toolbar toolbar;
    public final RecyclerView list;

    public ActivityDebugMainBinding(View root) {
        this(root, androidx.databinding.i_2.G(root, 3, null, viewIds));
    }

    private ActivityDebugMainBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (Toolbar) bindings[1];
        this.list = (RecyclerView) bindings[2];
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

    @Override
    public boolean M(int variableId, Object value) {
        return false;
    }

    @Override
    public void z() {
    }
}
