/*
 * Shows a membership card for the user in the bound AccountViewModel's userState live data: the
 * tier flags pick the card artwork, the full name fills the label, and the card hides when there
 * is no user. setVariable ORs bit 4 and requests a rebind, while H ORs bit 1 for live data
 * changes. executeBindings snapshots and clears the bits and updates the views where its masks
 * match. A one-time margin and text-style pass follows invalidateAll, which the constructor calls
 * last.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.afpress.R;

import app.booking.Session;
import app.booking.User;

import account.AccountViewModel;

import app.mlkit.logging.ViewUtils;
import app.mlkit.logging.l8_2;

import app.util.AppUtilsKt;

public final class MembershipCardBinding extends CardFrameBinding {

    // Bits: 1 session data, 4 view model, 8 initial setup.
    public long mDirtyFlags;

    public MembershipCardBinding(View view) {
        // Passes 5 slots and null where ArticleBinding passes its include table and id map.
        this(view, androidx.databinding.i_2.G(view, 5, null, null));
    }

    private MembershipCardBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        cardImageView.setTag(null);
        identifierText.setTag(null);
        borderView.setTag(null);
        cardLabelText.setTag(null);
        cardLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 8 alone, which lies in 0xd, so the first pass binds the session views and
        // applies the one-time margins.
        invalidateAll();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only localFieldId 0, the userState live data registered in executeBindings, is handled;
        // fieldId 0 sets bit 1 and returns true, anything else leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.n0_2 sessionLiveData = (androidx.lifecycle.n0_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 returns true, but the value is not kept and no bit or rebind follows; id 12 stores
        // the view model and sets bit 4; other ids return false.
        if (2 == variableId) {
            Context context = (Context) value;
        } else {
            if (12 != variableId) {
                return false;
            }
            this.viewModel = (AccountViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountViewModel viewModel = this.viewModel;
        // 0xd is session (1), view model (4) and initial setup (8), every bit this class sets, so
        // any pass with work recomputes the card.
        long sessionDirty = dirtyFlags & 0xdL;
        int imageResource = 0;
        Integer cardDrawable = null;
        String cardLabel = null;
        int cardVisibility;
        int imageVisibility;
        if (sessionDirty != 0L) {
            androidx.lifecycle.n0_2 sessionLiveData;
            if (viewModel != null) {
                sessionLiveData = viewModel.userState;
            } else {
                sessionLiveData = null;
            }
            // Slot 0 is the localFieldId H maps to bit 1; a null view model, value or session all
            // end in a null user.
            updateLiveDataRegistration(0, sessionLiveData);
            Session session;
            if (sessionLiveData != null) {
                session = (Session) sessionLiveData.d();
            } else {
                session = null;
            }
            User user;
            if (session != null) {
                user = session.user;
            } else {
                user = null;
            }
            if (user != null) {
                // Picks the card artwork matching the member's tier; no artwork when none applies.
                tier: {
                    int drawable;
                    // Order settles overlaps: isHippocampe wins, then isClub2000, isPlatinum,
                    // isUltimate, and last explorer, silver, gold and skipper. Example: isGold
                    // plus isUltimate, without platinum or club, gives fb3_ultimate because
                    // isUltimate is tested first.
                    if (user.isHippocampe) {
                        drawable = R.drawable.fb_horizontal_hippocampe;
                    } else if (!user.isClub2000) {
                        if (user.isPlatinum) {
                            // Both isForLife and isUltimate give fb3_platinum_life_ultimate, life
                            // alone fb3_platinum_life, ultimate alone fb3_ultimate, neither
                            // fb3_platinum.
                            boolean forLife = user.isForLife;
                            if (forLife && user.isUltimate) {
                                drawable = R.drawable.fb3_platinum_life_ultimate;
                            } else if (forLife) {
                                drawable = R.drawable.fb3_platinum_life;
                            } else if (!user.isUltimate) {
                                drawable = R.drawable.fb3_platinum;
                            } else {
                                drawable = R.drawable.fb3_ultimate;
                            }
                        } else if (!user.isUltimate) {
                            if (user.isExplorer) {
                                drawable = R.drawable.fb3_explorer;
                            } else if (user.isSilver) {
                                drawable = R.drawable.fb3_silver;
                            } else if (user.isGold) {
                                drawable = R.drawable.fb3_gold;
                            } else {
                                if (!user.isSkipper) {
                                    // No tier flag: cardDrawable stays null so the image hides,
                                    // but the name label is still filled after the block.
                                    break tier;
                                }
                                // isSkipper without isClub2000 gets the same artwork as a Club
                                // 2000 skipper without isUltimate.
                                drawable = R.drawable.fb3_club2000_skipper;
                            }
                        } else {
                            drawable = R.drawable.fb3_ultimate;
                        }
                    } else {
                        // Skipper with ultimate gives fb3_club2000_skipper_ultimate, ultimate
                        // alone fb3_club2000_ultimate, skipper alone fb3_club2000_skipper, neither
                        // fb3_club2000.
                        boolean skipper = user.isSkipper;
                        if (skipper && user.isUltimate) {
                            drawable = R.drawable.fb3_club2000_skipper_ultimate;
                        } else if (!skipper) {
                            drawable = user.isUltimate ? R.drawable.fb3_club2000_ultimate : R.drawable.fb3_club2000;
                        } else {
                            drawable = R.drawable.fb3_club2000_skipper;
                        }
                    }
                    cardDrawable = drawable;
                }
                cardLabel = user.getFullName();
            } else {
                cardLabel = null;
            }
            // No user hides the whole card layout (8) and clears label and image; with a user the
            // layout shows even if no artwork matched.
            boolean userMissing = user == null;
            if (sessionDirty != 0L) {
                dirtyFlags |= userMissing ? 128L : 64L;
            }
            boolean hasDrawable = cardDrawable != null;
            int drawableId = cardDrawable == null ? 0 : cardDrawable.intValue();
            cardVisibility = userMissing ? 8 : 0;
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasDrawable ? 32L : 16L;
            }
            // Resource 0 always comes with visibility 8, so the image view is hidden whenever no
            // artwork applies.
            imageVisibility = hasDrawable ? 0 : 8;
            imageResource = drawableId;
        } else {
            imageVisibility = 0;
            cardVisibility = 0;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            ImageView cardImage = this.cardImageView;
            l8_2.k(cardImage, "<this>");
            cardImage.setImageResource(imageResource);
            this.cardImageView.setVisibility(imageVisibility);
            com.facebook.imagepipeline.nativecode.b_2.x(cardLabelText, cardLabel);
            cardLayout.setVisibility(cardVisibility);
        }
        // Bit 8 comes only from invalidateAll, so these run once per full invalidation: each of
        // the four views gets the same six vertical-margin helpers and a horizontal margin of 32,
        // except borderView at 16.
        if ((dirtyFlags & 8L) != 0L) {
            AppUtilsKt.applyType3ViewVerticalMargins(this.cardImageView);
            AppUtilsKt.applyType4ViewVerticalMargins(this.cardImageView);
            AppUtilsKt.applyType5ViewVerticalMargins(this.cardImageView);
            AppUtilsKt.applyType1ViewVerticalMargins(this.cardImageView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagI(this.cardImageView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagH(this.cardImageView);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.cardImageView, 32);
            AppUtilsKt.applyType3ViewVerticalMargins(identifierText);
            AppUtilsKt.applyType4ViewVerticalMargins(identifierText);
            AppUtilsKt.applyType5ViewVerticalMargins(identifierText);
            AppUtilsKt.applyType1ViewVerticalMargins(identifierText);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagI(identifierText);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagH(identifierText);
            AppUtilsKt.applyType1ViewHorizontalMargins(identifierText, 32);
            ViewUtils.applyTextStyle(identifierText);
            AppUtilsKt.applyType3ViewVerticalMargins(borderView);
            AppUtilsKt.applyType4ViewVerticalMargins(borderView);
            AppUtilsKt.applyType5ViewVerticalMargins(borderView);
            AppUtilsKt.applyType1ViewVerticalMargins(borderView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagI(borderView);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagH(borderView);
            AppUtilsKt.applyType1ViewHorizontalMargins(borderView, 16);
            ViewUtils.applyTextStyle(cardLabelText);
            AppUtilsKt.applyType3ViewVerticalMargins(cardLayout);
            AppUtilsKt.applyType4ViewVerticalMargins(cardLayout);
            AppUtilsKt.applyType5ViewVerticalMargins(cardLayout);
            AppUtilsKt.applyType1ViewVerticalMargins(cardLayout);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagI(cardLayout);
            AppUtilsKt.applyType2ViewVerticalMarginForFlagH(cardLayout);
            AppUtilsKt.applyType1ViewHorizontalMargins(cardLayout, 32);
        }
    }
}
