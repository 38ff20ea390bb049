/*
 * Concrete binding for the main screen layout. It finds the views and fills MainScreenBinding's
 * fields from them, but otherwise does no binding work. setVariable accepts a MainViewModel or a
 * Context without storing either, and H returns false for every index. executeBindings only clears
 * the dirty flags, so the single bind scheduled by the constructor leaves every view as the layout
 * defines it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.ui3.MainViewModel;

import com.tornetec.android.afpress.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainToolbarBinding extends MainScreenBinding  {

    /**
     * Assigns toolbar, toolbarTitle, toolbarLogo, nav_host_container and bottomNavigation to slots
     * 1 to 5 of the six-slot bindings array. Slot 4 is never cast, so nav_host_container gets no
     * field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbarTitle, 2);
        viewIdMap.put(R.id.toolbarLogo, 3);
        viewIdMap.put(R.id.nav_host_container, 4);
        viewIdMap.put(R.id.bottomNavigation, 5);
    }

    public MainToolbarBinding(@NonNull View root) {
        this(root, G(root, 6, null, viewIdMap));
    }

    private MainToolbarBinding(View root, Object[] bindings) {
        // The slot order matters: 5 is the bottom navigation, 1 the toolbar, 3 the logo image and
        // 2 the title text. The LinearLayout in slot 0 only has its tag cleared.
        super(null, root, (BottomNavigationView) bindings[5], (Toolbar) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Does a request for a rebind to ensure that the View finishes its data binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks a bind as pending. executeBindings resets it to 0 without
            // updating any view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Checks whether the View has pending data binding, to complete the binding with the new values.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Ids 12 and 2 return true after a cast that throws ClassCastException on a wrong
            // type. Other ids return false.
            @Nullable MainViewModel vm = (MainViewModel) variable;
        } else if (2 == variableId) {
            @Nullable Context context = (Context) variable;
        } else {
        variableSet = false;
        }
            return variableSet;
    }

	@Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
