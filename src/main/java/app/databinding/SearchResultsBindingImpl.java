/*
 * Binds the search input to the string in the campaign view model's sessionLiveData, and attaches
 * a BindingCallback to the input once per full refresh. H sets bit 1 on a live-data change, M sets
 * bit 2 for a new view model and E sets bit 4. z() clears the bits, reads the string under mask 7
 * and applies the one-off styling and callback under bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.i_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.CampaignViewModel;
import app.mlkit.logging.ViewUtils;

import app.listener.BindingCallback;

import com.tornetec.android.afpress.R;

public final class SearchResultsBindingImpl extends SearchResultsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and handed to the search input on each full refresh.
     */
    public final BindingCallback clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar and the list are reached by id at slots 3 and 4; the slot count of 5 passed
        // to G covers slots 0 to 4.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.recyclerView, 4);
    }

    public SearchResultsBindingImpl(View view) {
        this(view, i_2.G(view, 5, null, sViewsWithIds));
    }

    private SearchResultsBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (TextView) objArr[2], (RecyclerView) objArr[4], (EditText) objArr[1], (Toolbar) objArr[3]);
        this.clickListener = new BindingCallback(this, 9);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.searchInput.setTag((Object) null);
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
            this.viewModel = (CampaignViewModel) obj;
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
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignViewModel campaignViewModel = this.viewModel;
        String str = null;
        // Mask 7 covers a live-data change, a new view model or a full refresh. With no view model
        // or no live data, the string stays null and null is passed on to the input.
        if ((j & 7) != 0) {
            n0_2 resultLiveData = campaignViewModel != null ? campaignViewModel.sessionLiveData : null;
            N(0, resultLiveData);
            if (resultLiveData != null) {
                str = (String) resultLiveData.d();
            }
        }
        // Bit 4 comes only from E(), so the styling and the callback hookup run on a full refresh,
        // before the text is applied.
        if ((j & 4) != 0) {
            ViewUtils.applyTextStyle(this.titleView);
            com.facebook.imagepipeline.nativecode.b_2.y(this.searchInput, this.clickListener);
        }
        if ((j & 7) != 0) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.searchInput, str);
        }
    }
}
