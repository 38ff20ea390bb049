/*
 * Shows the Lottie animation only while i_2.K returns true for the splash view model's loading
 * value, and hides it otherwise. H sets bit 1 on a live-data change, M sets bit 2 for a new view
 * model and E sets bit 4. z() clears these bits and updates the view when any of the three (mask
 * 7) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;

import app.splash.SplashViewModel;

public final class LottieLogoBindingImpl extends LottieLogoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.logo maps to slot 2, which is cast to the logo ImageView; the slot count of 3
        // covers slots 0 to 2.
        sparseIntArray.put(R.id.logo, 2);
    }

    public LottieLogoBindingImpl(View view) {
        this(view, i_2.G(view, 3, null, sViewsWithIds));
    }

    private LottieLogoBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (LottieAnimationView) objArr[1], (ImageView) objArr[2]);
        this.dirtyFlags = -1;
        this.lottieView.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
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
            this.dirtyFlags = 4;
        }
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        q0_2 liveData = (q0_2) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean M(int i, Object obj) {
        // Only id 12 is handled: it stores the view model and sets bit 2 before n and J run, and
        // any other id returns false.
        boolean z = true;
        if (12 == i) {
            this.viewModel = (SplashViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            n(12);
            J();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void z() {
        int i;
        boolean z;
        n0_2 liveData;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The bits are read and cleared under the lock, so changes that arrive mid-update set
            // new bits for the next pass.
            this.dirtyFlags = 0;
        }
        SplashViewModel splashViewModel = this.viewModel;
        if ((j & 7) != 0) {
            if (splashViewModel != null) {
                liveData = splashViewModel.loadingLiveData;
            } else {
                liveData = null;
            }
            N(0, liveData);
            // The Boolean value, which is null when there is no view model or no live data, goes
            // through i_2.K, and the result picks VISIBLE (0) or GONE (8).
            z = i_2.K(liveData != null ? (Boolean) liveData.d() : null);
            if ((j & 7) != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        // With mask 7 clear, the view keeps its current visibility; i defaults to 0 but is not
        // applied.
        if ((j & 7) != 0) {
            this.lottieView.setVisibility(i);
        }
    }
}
