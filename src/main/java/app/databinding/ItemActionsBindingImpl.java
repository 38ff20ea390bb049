/*
 * Drives the PNR panel from the session in the view model's userState live data. Which controls
 * show depends on whether there is a user, whether the PNR is eligible and whether it has a user
 * id, and the subtitle carries the passenger name. H sets bit 1 for a userState change, M sets bit
 * 4 for a new view model and E sets bit 8. z() clears these bits, recomputes the visibilities
 * under mask 13 and applies styles and margins under bit 8.
 */
package app.databinding;

import account.AccountViewModel;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;
import androidx.lifecycle.n0_2;

import app.booking.Pnr;
import app.booking.Session;
import app.booking.User;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.ViewUtils;
import app.util.AppUtilsKt;

import com.tornetec.android.afpress.R;

public final class ItemActionsBindingImpl extends ItemActionsBinding {
    public long dirtyFlags;
    /**
     * The view at slot 2 has no field in the base class, so it is kept here for the visibility
     * updates.
     */
    public final View mboundView2;

    public ItemActionsBindingImpl(View view) {
        // Eight slots, 0 to 7, match the casts in the private constructor.
        this(view, i_2.G(view, 8, null, null));
    }

    private ItemActionsBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (ImageButton) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (LinearLayout) objArr[0], (ImageButton) objArr[7], (TextView) objArr[6], (TextView) objArr[5]);
        this.dirtyFlags = -1;
        this.closeButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        View view2 = (View) objArr[2];
        this.mboundView2 = view2;
        view2.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.pnrView.setTag((Object) null);
        this.removePnr.setTag((Object) null);
        this.reservationTextView.setTag((Object) null);
        this.tripTextView.setTag((Object) null);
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
            this.dirtyFlags = 8;
        }
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        n0_2 liveData = (n0_2) obj;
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
        if (2 == i) {
            Context context = (Context) obj;
        } else if (12 != i) {
            return false;
        } else {
            this.viewModel = (AccountViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            n(12);
            J();
        }
        return true;
    }

    @Override
    public final void z() {
        User user;
        Pnr pnr;
        String str;
        boolean z;
        String str2;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel accountViewModel = this.viewModel;
        String str3 = null;
        // Mask 13 is bits 1, 4 and 8: a userState change, a new view model or a full refresh.
        if ((j & 13) != 0) {
            n0_2 userState = accountViewModel != null ? accountViewModel.userState : null;
            N(0, userState);
            Session session = userState != null ? (Session) userState.d() : null;
            if (session != null) {
                user = session.user;
            } else {
                user = null;
            }
            boolean z2 = true;
            // i2 is 1 when the session or its user is missing, and it later makes the subtitle
            // visible (i4 = 0).
            if (user == null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if ((j & 13) != 0) {
                if (i2 != 0) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (session != null) {
                pnr = session.actualPnr;
            } else {
                pnr = null;
            }
            // The subtitle text comes from HashUtils.concat applied to the first name, a space and
            // the last name. With no PNR, the name is null and eligibility is false.
            if (pnr != null) {
                str3 = HashUtils.concat(pnr.firstName, " ", pnr.lastName);
                z = pnr.isEligible;
                str = pnr.userId;
            } else {
                str = null;
                z = false;
            }
            if ((j & 13) != 0) {
                if (z) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if (i2 != 0) {
                i4 = 0;
            } else {
                i4 = 8;
            }
            // An eligible PNR hides (8) the close button, the title and the slot-2 view, while an
            // ineligible or missing PNR shows them.
            if (z) {
                i5 = 8;
            } else {
                i5 = 0;
            }
            // removePnr is visible only when there is no PNR user id, which includes having no PNR
            // at all.
            if (str != null) {
                z2 = false;
            }
            if ((j & 13) != 0) {
                if (z2) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            // i5 is reused: its eligibility-based value first moves into i3, and then it is
            // overwritten with the user-based subtitle visibility.
            i3 = i5;
            i = z2 ? 0 : 8;
            str2 = str3;
            i5 = i4;
        } else {
            str2 = null;
            i5 = 0;
            i3 = 0;
            i = 0;
        }
        // For a session with a user and an eligible PNR that has a user id, i3 = 8, i5 = 8 and i =
        // 8, so each view updated here is hidden.
        if ((j & 13) != 0) {
            this.closeButton.setVisibility(i3);
            this.titleView.setVisibility(i3);
            this.mboundView2.setVisibility(i3);
            this.subtitleView.setVisibility(i5);
            com.facebook.imagepipeline.nativecode.b_2.x(this.subtitleView, str2);
            this.removePnr.setVisibility(i);
        }
        // Bit 8 comes only from E(), so the subtitle, reservation and trip styles and the panel's
        // margin helpers run once per full refresh.
        if ((j & 8) != 0) {
            ViewUtils.applyTextStyle(this.subtitleView);
            AppUtilsKt.applyType3ViewVerticalMargins(this.pnrView);
            AppUtilsKt.applyType4ViewVerticalMargins(this.pnrView);
            AppUtilsKt.applyType5ViewVerticalMargins(this.pnrView);
            AppUtilsKt.applyType1ViewVerticalMargins(this.pnrView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagI(this.pnrView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagH(this.pnrView);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.pnrView, 64);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.pnrView, 96);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.pnrView, 400);
            ViewUtils.applyTextStyle(this.reservationTextView);
            ViewUtils.applyTextStyle(this.tripTextView);
        }
    }
}
