/*
 * Styles a row of four MaterialButtons placed with separators and a LottieCheckBoxView; no view
 * content depends on variables. E sets bit 4, and the next z applies horizontal margins for each
 * group type to the button layout and text style to each button, then clears the flags. Because no
 * other bit is ever set, later passes do nothing until E runs again.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.google.android.material.button.MaterialButton;

import account.AccountViewModel;

import app.mlkit.logging.ViewUtils;

import app.util.AppUtilsKt;

public final class SeparatorButtonsBinding extends AccountBottomViewBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold the two separators and the checkbox, and the private constructor reads
        // exactly these indexes; the buttons and the root take slots 0 to 4.
        viewsWithIds.put(R.id.horizontal_separator, 5);
        viewsWithIds.put(R.id.easterplane, 6);
        viewsWithIds.put(R.id.vertical_separator, 7);
    }
    
    public SeparatorButtonsBinding(View view) {
        // The count of 8 covers indexes 0 to 7 used by the private constructor.
        this(view, androidx.databinding.i_2.G(view, 8, null, viewsWithIds));
    }
    
    private SeparatorButtonsBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayout) objArr[0], (LottieCheckBoxView) objArr[6], (MaterialButton) objArr[1], (MaterialButton) objArr[2], (MaterialButton) objArr[4], (MaterialButton) objArr[3]);
        View horizontalSeparator = (View) objArr[5];
        View verticalSeparator = (View) objArr[7];
        this.buttonsLayout.setTag(null);
        this.feedbackButton.setTag(null);
        this.helpButton.setTag(null);
        this.terms.setTag(null);
        this.fourthButton.setTag(null);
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
    
    /**
     * Returns true for variable ids 12 and 2 and false for any other. Neither branch sets a dirty
     * bit, so setting these variables never triggers z work.
     */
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
            // Margins grow with the group type: 32, 80 and 144 for the three group variants, then
            // 300 through the single-view variant; the AppUtilsKt helpers decide how each one
            // applies.
            AppUtilsKt.applyType3GroupHorizontalMargins(buttonsLayout, 32);
            AppUtilsKt.applyType4GroupHorizontalMargins(buttonsLayout, 80);
            AppUtilsKt.applyType5GroupHorizontalMargins(buttonsLayout, 144);
            AppUtilsKt.applyType1ViewHorizontalMargins(buttonsLayout, 300);
            ViewUtils.applyTextStyle(feedbackButton);
            ViewUtils.applyTextStyle(helpButton);
            ViewUtils.applyTextStyle(terms);
            ViewUtils.applyTextStyle(fourthButton);
        } 
    }
}
