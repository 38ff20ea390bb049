/*
 * Base activity that inflates its layout and keeps the resulting binding. onCreate sets the
 * content view from getLayoutId, obtains a binding for the android.R.id.content container, stores
 * it, and passes the view model and the activity itself to it. Subclasses read the binding through
 * getBinding, which only works after onCreate has stored it.
 */
package app.ui4;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import app.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.checks.NullChecks;

public abstract class BindingActivity extends BaseActivity {
    private final Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    public i_2 binding;

    public final i_2 getBinding() {
        i_2 currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        // If onCreate has not yet set the field, access fails here instead of returning null.
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        DataBinderMapperImpl mapper = c_2.a;
        setContentView(layoutId);
        i_2 contentBinding = c_2.b((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        NullChecks.checkValue(contentBinding, "setContentView(this, layout)");
        this.binding = contentBinding;
        getBinding().M(12, getViewModel());
        getBinding().M(2, this);
        getBinding().L(this);
    }
}
