/*
 * Concrete binding for a login web view layout. It locates the views and stores three of them in
 * WebViewBinding's fields, but it observes no data and pushes no values to the views. setVariable
 * accepts an ApiConfigViewModel or a Context and keeps neither. executeBindings only clears the
 * dirty flags, so after the constructor's invalidateAll one empty bind runs and hasPendingBindings
 * becomes false.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.login.ApiConfigViewModel;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.DraweeRelativeLayout;

public final class LoginWebViewBinding extends WebViewBinding  {

    /**
     * Gives toolbar, toolbarLogo and login_ubc_webview slots 1 to 3 of the four-slot bindings
     * array. The constructor casts slots 3, 0 and 1, so the logo in slot 2 gets no field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbarLogo, 2);
        viewIdMap.put(R.id.login_ubc_webview, 3);
    }

    public LoginWebViewBinding(@NonNull View root) {
        this(root, G(root, 4, null, viewIdMap));
    }

    private LoginWebViewBinding(View root, Object[] bindings) {
        // Slot 3 must be a WebView, slot 0 a DraweeRelativeLayout and slot 1 a Toolbar, or the
        // cast throws.
        super(null, root, (WebView) bindings[3], (DraweeRelativeLayout) bindings[0], (Toolbar) bindings[1]);
        this.imageLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Does a request for a rebind to ensure that the View finishes its data binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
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


    /**
     * No observed fields are registered here, so every index returns false.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 12 and 2 return true after a cast that throws ClassCastException on a value of the
        // wrong type. Every other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            @Nullable ApiConfigViewModel vm = (ApiConfigViewModel) variable;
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
