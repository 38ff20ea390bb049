/*
 * Shows or hides the account footer based on the session held in the view model's userState live
 * data, and styles its texts and margins on a full refresh. M raises bit 2 for the view model, H
 * raises bit 1 for a userState change and E sets bit 8. z() clears the bits, then recomputes the
 * footer's visibility under mask 11 and applies the styling under bit 8.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.AccountViewModel;

import androidx.databinding.i_2;
import androidx.lifecycle.n0_2;

import app.booking.Session;
import app.mlkit.logging.ViewUtils;
import app.util.AppUtilsKt;

import com.tornetec.android.afpress.R;
import com.google.android.material.button.MaterialButton;

public final class DetailFooterBindingImpl extends DetailFooterBinding {
    public long dirtyFlags;

    public DetailFooterBindingImpl(View view) {
        // Four slots, 0 to 3, match the casts below; there is no include table or id map.
        this(view, i_2.G(view, 4, null, null));
    }

    private DetailFooterBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (TextView) objArr[1], (MaterialButton) objArr[3], (TextView) objArr[2], (LinearLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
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
        if (12 == i) {
            this.viewModel = (AccountViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            n(12);
            J();
        } else if (2 != i) {
            return false;
        } else {
            Context context = (Context) obj;
        }
        return true;
    }

    @Override
    public final void z() {
        boolean z;
        int i;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel accountViewModel = this.viewModel;
        boolean z2 = false;
        // Mask 11 is bits 1, 2 and 8, so the footer's visibility is recomputed on a userState
        // change, a new view model or a full refresh.
        if ((j & 11) != 0) {
            n0_2 userState = accountViewModel != null ? accountViewModel.userState : null;
            N(0, userState);
            Session session = userState != null ? (Session) userState.d() : null;
            if (session == null) {
                z2 = true;
            }
            if ((j & 11) != 0) {
                if (z2) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            // Bit 64 is set just above when session is non-null, so z here means that a session
            // exists. It stays true only if that session has an actual PNR or a user.
            if ((j & 64) == 0 || session == null) {
                z = false;
            } else {
                z = true;
            }
            if (!z || (session.actualPnr == null && session.user == null)) {
                z = false;
            }
        } else {
            z = false;
        }
        // A missing session also counts as hide. The footer is GONE (8) when there is no session,
        // or when the session has a PNR or a user, and is visible only for a session with neither;
        // for example, a session with user and actualPnr both null gives i = 0.
        if ((11 & j) != 0) {
            if (z2) {
                z = true;
            }
            if ((j & 11) != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (z) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        // Bit 8 comes only from E(), so the text styles and the margin helpers run once per full
        // refresh.
        if ((j & 8) != 0) {
            ViewUtils.applyTextStyle(this.titleView);
            ViewUtils.applyTextStyle(this.loginButton);
            ViewUtils.applyTextStyle(this.subtitleView);
            AppUtilsKt.applyType5GroupHorizontalMargins(this.footerLayout, 32);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.footerLayout, 80);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.footerLayout, 144);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.footerLayout, 400);
        }
        if ((j & 11) != 0) {
            this.footerLayout.setVisibility(i);
        }
    }
}
