/*
 * Wraps a ConstraintLayout that holds a toolbar, a logo, a progress bar and a container, and
 * passes only the progress bar and the toolbar to the superclass. No view is bound from variables,
 * so z only clears the flags that E sets to 4, and D reports true only between E and the next z.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;

import account.AccountViewModel;

public final class ToolbarProgressBinding2 extends ToolbarProgressBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4, and slot 0 is the root ConstraintLayout whose tag the
        // constructor clears; the lookup size of 5 covers all of them.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.toolbarLogo, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.container, 4);
    }
    
    public ToolbarProgressBinding2(View view) {
        this(view, androidx.databinding.i_2.G(view, 5, null, viewsWithIds));
    }
    
    private ToolbarProgressBinding2(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[3], (Toolbar) objArr[1]);
        FrameLayout container = (FrameLayout) objArr[4];
        ImageView toolbarLogo = (ImageView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        E();
    }
    
    @Override
    public final boolean D() {
        
        synchronized (this) {
            long _l;
            _l = dirtyFlags;
            if (_l != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        J();
    }
    
    @Override
    public final boolean H(int id, int field, Object object) {
        return false;
    }
    
    @Override
    public final boolean M(int fieldId, Object object) {
        Context ctx;
        AccountViewModel accountViewModel;
        boolean retVal = false;
        // Ids 12 and 2 are reported as handled and any other id returns false; no dirty bit is set
        // in either case.
        if (12 == fieldId) {
            accountViewModel = (AccountViewModel) object;
        } else {
            if (2 != fieldId) {
                return retVal;
            }
            ctx = (Context) object;
        } 
        return true;
    }
    
    @Override
    public final void z() {
        // With no bound expressions, resetting the flags is all that is needed for D to return
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
