/*
 * Binding for a single LinearLayout root that tracks pending work in the dirtyFlags bit mask. The
 * constructor tags the views and then calls E, which sets the mask to 32 and then calls J. H ORs
 * bit 1 into the mask for a change from slot 0 with code 0. D reports whether any bit is set, and
 * z clears the mask. M accepts variables 2, 3, 5, 6 and 12 by casting them, but stores none of
 * them.
 */
package app.databinding2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.q0_2;

import app.restore.ProgressSource;

import com.tornetec.android.afpress.R;

public final class LinearLayoutBinding extends BaseBinding {
    /**
     * Starts at -1, with every bit set, so D reports pending work even before E replaces the value
     * with 32.
     */
    public long dirtyFlags = -1;

    public LinearLayoutBinding(View view) {
        super(view, null);
        // The array from G must hold the root LinearLayout at index 0, since it is cast to that
        // type; its tag is cleared before the view is tagged with this binding.
        Object[] bind = androidx.databinding.i_2.G(view, 1, null, null);
        ((LinearLayout) bind[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        // Reads the mask under the instance lock, the same lock that E, H and z take when they
        // write it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        q0_2 liveData = (q0_2) obj;
        // Only code 0 on slot 0 marks bit 1; any other slot or code returns false and leaves the
        // mask unchanged.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean M(int i, Object obj) {
        // Each recognised id casts its value, so a value of the wrong type throws
        // ClassCastException; nothing is kept, and unknown ids return false.
        if (3 == i) {
            q0_2 liveData = (q0_2) obj;
            return true;
        } else if (5 == i) {
            String str = (String) obj;
            return true;
        } else if (6 == i) {
            ProgressSource progressSource = (ProgressSource) obj;
            return true;
        } else if (12 == i) {
            AndroidViewModel viewModel = (AndroidViewModel) obj;
            return true;
        } else if (2 != i) {
            return false;
        } else {
            Context context = (Context) obj;
            return true;
        }
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
