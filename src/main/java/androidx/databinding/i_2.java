package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;

/**
 * Minified ViewDataBinding: its members hand on to ViewDataBinding's own. The app's bindings
 * override either the minified or the real name of each binding step (z or executeBindings, D or
 * hasPendingBindings, E or invalidateAll, M or setVariable, H or onFieldChange), so each name
 * calls the other and a binding overrides one of the two.
 */
public abstract class i_2 extends ViewDataBinding {
    /** Build.VERSION.SDK_INT. */
    public static final int n = ViewDataBinding.SDK_INT;
    public static final int SDK_INT = n;

    /** The root view. */
    public final View e;

    /** The binding that includes this one, if any: it then does the rebinds. */
    public i_2 j;
    public i_2 mContainingBinding;

    public i_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
    }

    public static Object[] G(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return G(root, numBindings, includes, viewsWithIds);
    }

    public static boolean K(Boolean value) {
        return safeUnbox(value);
    }

    public static int C(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    /** executeBindingsOn(this). */
    public final void A() {
        executeBindingsOn(this);
    }

    public final void B() {
        executePendingBindings();
    }

    public final void J() {
        requestRebind();
    }

    public final boolean N(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public final void n(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void z() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        z();
    }

    public boolean D() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return D();
    }

    public void E() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        E();
    }

    public boolean M(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return M(variableId, value);
    }

    public boolean H(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return H(localFieldId, fieldId, object);
    }

    /**
     * setLifecycleOwner. Bindings with included layouts override this (or setLifecycleOwner) to
     * pass the owner on; both names end here.
     */
    public void L(g0_2 owner) {
        super.setLifecycleOwner(owner);
    }

    public final void L(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** Goes through L, so that a binding's override of L also sees owners set under this name. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        g0_2 minified = owner == null || owner instanceof g0_2 ? (g0_2) owner : owner::getLifecycle;
        L(minified);
    }

    @Override
    public void requestRebind() {
        i_2 containing = j != null ? j : mContainingBinding;
        if (containing != null) {
            containing.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /**
     * An included binding runs its own pending bindings: its container calls this from its own
     * executeBindings (the library's executeBindingsOn), where handing on to the container, which
     * is executing, would only post another rebind of it, frame after frame.
     */
    @Override
    public void executePendingBindings() {
        i_2 containing = j != null ? j : mContainingBinding;
        if (containing != null) {
            executeBindingsOn(this);
        } else {
            super.executePendingBindings();
        }
    }

    /** ViewDataBinding.IncludedLayouts, open to the bindings' helpers outside this package. */
    public static class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }
}
