/*
 * Binds a tab screen layout that carries no bound data. It maps the tab layout and view pager into
 * TabLayoutBinding and accepts a view model and a context as variables without storing them. Its z
 * pass only clears the flags.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tornetec.android.afpress.R;
import com.google.android.material.tabs.TabLayout;

import account.AccountViewModel;

public final class TabScreenBinding extends TabLayoutBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slots 2 and 3 become the TabLayout and ViewPager; slot 0 is the RelativeLayout root.
        viewIds.put(R.id.topView, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager, 3);
    }

    public TabScreenBinding(View root) {
        this(root, androidx.databinding.i_2.G(root, 4, null, viewIds));
    }

    private TabScreenBinding(View root, Object[] bindings) {

        super(null, root, (TabLayout) bindings[2], (ViewPager) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            AccountViewModel viewModel = (AccountViewModel) variable;
        }
        else if (2 == variableId) {
            Context baseContext = (Context) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void z() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
