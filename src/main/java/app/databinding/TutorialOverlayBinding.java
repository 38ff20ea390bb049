/*
 * Concrete tutorial binding that behaves like TutorialFocusBinding. It uses the same id map, slot
 * casts and single binding step, which applies TextViewAdapters.setUp to the title whenever
 * invalidateAll has set bit 0x1. Nothing is observed: H returns false for every index, setVariable
 * returns true for every id without keeping the value, and only the one dirty bit drives
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.adapters.TextViewAdapters;

public final class TutorialOverlayBinding extends TutorialBindingBase  {

    /**
     * Maps twelve layout ids to slots 2 to 13 of the 14-slot array. Slots 0 and 1, the
     * MotionLayout and the title, are left out of the map.
     */
    public static final SparseIntArray tutorialViewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        tutorialViewIdMap.put(R.id.tutorialBackground, 2);
        tutorialViewIdMap.put(R.id.bubble, 3);
        tutorialViewIdMap.put(R.id.guidelineTop, 4);
        tutorialViewIdMap.put(R.id.guidelineBottom, 5);
        tutorialViewIdMap.put(R.id.layoutBottom, 6);
        tutorialViewIdMap.put(R.id.lottieStarAnimBottom, 7);
        tutorialViewIdMap.put(R.id.guidelineTextBottom, 8);
        tutorialViewIdMap.put(R.id.layoutTop, 9);
        tutorialViewIdMap.put(R.id.zoomTutoRegular, 10);
        tutorialViewIdMap.put(R.id.coverTuto, 11);
        tutorialViewIdMap.put(R.id.lottieFocusAnimTop, 12);
        tutorialViewIdMap.put(R.id.guidelineTextTop, 13);
    }

    public TutorialOverlayBinding(@NonNull View root) {
        this(root, G(root, 14, null, tutorialViewIdMap));
    }

    private TutorialOverlayBinding(View root, Object[] bindings) {
        // The base class fields come from slots 11, 1, 6, 12, 7 and 0 in that order. A view of
        // another type in one of these slots makes the cast throw ClassCastException.
        super(null, root, (SimpleDraweeView) bindings[11], (TextView) bindings[1], (ConstraintLayout) bindings[6], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[7], (MotionLayout) bindings[0]);
        this.title.setTag(null);
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Does a request for a rebind to ensure that the View finishes its data binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 instead of ORing is enough here, because it is the only bit this class
            // ever sets or tests.
            mDirtyFlags = 1;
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
        return true;
    }

	@Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a flag set after the lock is released
            // is kept for the next executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            TextViewAdapters.setUp(this.title);
        }
    }

}
