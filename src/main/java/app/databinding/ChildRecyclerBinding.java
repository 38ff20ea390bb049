/*
 * Binds a Rubric's label and subtitle string resources to the two TextViews of a row that also
 * holds a ChildRecyclerView. The constructor clears the view tags, registers itself on the root
 * under R.id.dataBinding and calls E, which sets bit 2 so the first z pass also applies text
 * styling and recycler padding. M sets bit 1 when variable 5 receives a Rubric. z takes a snapshot
 * of the flags and clears them under the lock, then rebinds the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.ChildRecyclerView;

import app.episode.Rubric;
import app.mlkit.logging.ViewUtils;

public final class ChildRecyclerBinding extends RecyclerBinding {
    /**
     * Dirty bit mask: bit 1 means the Rubric changed and bit 2 means the first-bind setup in z is
     * still pending. D reports true while any bit is set.
     */
    public long dirtyFlags = -1;
    
    public ChildRecyclerBinding(View view) {
        // The private constructor casts indexes 0 to 3 of this array to the root ConstraintLayout,
        // the label, the subtitle and the recycler view, so the count of 4 must cover them all.
        this(view, androidx.databinding.i_2.G(view, 4, null, null));
    }
    
    private ChildRecyclerBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[1], (ChildRecyclerView) objArr[3], (TextView) objArr[2]);
        label.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        recyclerView.setTag(null);
        subTitle.setTag(null);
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
            dirtyFlags = 2;
        }
        J();
    }
    
    @Override
    public final boolean H(int id, int field, Object object) {
        return false;
    }
    
    @Override
    public final boolean M(int fieldId, Object object) {
        boolean retVal = false;
        if (5 == fieldId) {
            viewModel = (Rubric) object;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            n(5);
            J();
            return true;
        }
        return retVal;
    }
    
    @Override
    public final void z() {
        long localize;
        TextView textView;
        Rubric rubric;
        synchronized (this) {
            localize = dirtyFlags;
            dirtyFlags = 0;
        }
        rubric = viewModel;
        // Mask 3 covers both bits, so the text is bound on the first pass as well as on every
        // later Rubric change.
        long changed = localize & 3;
        int titleRes = 0;
        int subTitleRes;
        if (changed != 0) {
            int label;
            Integer subTitle;
            if (rubric != null) {
                label = rubric.label;
                subTitle = rubric.subTitle;
            } else {
                subTitle = null;
                label = 0;
            }
            // A null Rubric or a null subtitle leaves the resource id at 0. titleRes serves as a
            // temporary here, so afterwards subTitleRes holds the subtitle id and titleRes holds
            // the label id.
            if (subTitle != null) {
                titleRes = subTitle;
            }
            subTitleRes = titleRes;
            titleRes = label;
        } else {
            subTitleRes = 0;
        }
        if (changed != 0) {
            textView = label;
            // A zero id stands for no resource, so that view keeps its current text instead of
            // calling getString with 0. For example, a Rubric with a label and a null subTitle
            // updates only the label view.
            if (titleRes != 0)
                textView.setText(textView.getContext().getString(titleRes));
            textView = subTitle;
            if (subTitleRes != 0)
                textView.setText(textView.getContext().getString(subTitleRes));
        } 
        // Bit 2 is set only by E, so styling and the padding of 4 run on the first pass after a
        // reset, not on each Rubric change.
        if ((localize & 2) != 0) {
            ViewUtils.applyTextStyle(label);
            LayoutAdapters.setHorizontalPadding(recyclerView, 4);
            ViewUtils.applyTextStyle(subTitle);
        } 
    }
}
