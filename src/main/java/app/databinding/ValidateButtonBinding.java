/*
 * Sets up a validate screen: a LinearLayout root with title and message TextViews, a RecyclerView,
 * a toolbar, a validate view, and two MaterialButtons inside a ConstraintLayout container. Only
 * the first z pass after E (bit 4) does any work: it styles the text and applies horizontal
 * margins to the container and to the secondary button. M accepts ids 12 and 2 without marking
 * anything dirty, so only E makes z do work.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.android.afpress.R;
import com.google.android.material.button.MaterialButton;

import account.AccountViewModel;

import app.mlkit.logging.ViewUtils;
import app.util.AppUtilsKt;

public final class ValidateButtonBinding extends BaseValidateButtonBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    /**
     * Kept in this class because z applies margins to it, while the other views come through the
     * superclass.
     */
    public final ConstraintLayout buttonContainer;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
        viewsWithIds.put(R.id.validateButtonView, 8);
    }
    
    public ValidateButtonBinding(View view) {
        // The count of 9 covers every index the private constructor reads, up to 8, the validate
        // view.
        this(view, androidx.databinding.i_2.G(view, 9, null, viewsWithIds));
    }
    
    private ValidateButtonBinding(View view, Object[] objArr) {
        // Index map: 0 root, 1 title, 2 container, 3 message, 4 select-all button, 5 secondary
        // button, 6 toolbar, 7 recycler, 8 validate view.
        super(null, view, (LinearLayout) objArr[0], (TextView) objArr[3], (RecyclerView) objArr[7], (MaterialButton) objArr[4], (Toolbar) objArr[6], (TextView) objArr[1], (MaterialButton) objArr[5], (View) objArr[8]);
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        buttonContainer = (ConstraintLayout) objArr[2];
        buttonContainer.setTag(null);
        this.selectAllButton.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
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
        long _l;
        synchronized (this) {
            _l = dirtyFlags;
            dirtyFlags = 0;
        } 
        if ((_l & 4) != 0) {
            ViewUtils.applyTextStyle(messageView);
            // Container margins grow with the group type: 16, 48 and 128, then 300 through the
            // single-view variant.
            AppUtilsKt.applyType3GroupHorizontalMargins(buttonContainer, 16);
            AppUtilsKt.applyType4GroupHorizontalMargins(buttonContainer, 48);
            AppUtilsKt.applyType5GroupHorizontalMargins(buttonContainer, 128);
            AppUtilsKt.applyType1ViewHorizontalMargins(buttonContainer, 300);
            ViewUtils.applyTextStyle(selectAllButton);
            ViewUtils.applyTextStyle(titleView);
            ViewUtils.applyTextStyle(secondaryButton);
            // The secondary button gets its own single-view margin of 120 in addition to the
            // margins on its container.
            AppUtilsKt.applyType1ViewHorizontalMargins(secondaryButton, 120);
        } 
    }
}
