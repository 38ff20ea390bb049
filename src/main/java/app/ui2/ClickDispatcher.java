/*
 * Serves as one click listener for many screens. kind, fixed at construction, picks how target is
 * cast and what a click does. The actions include leaving selection mode, finishing a login screen
 * with result 0, forwarding to another listener, running a stored action, or pressing back.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornetec.android.afpress.ui.kiosk.KioskFragment;
import com.tornetec.android.afpress.ui.login.LoginUBCActivity;
import com.evdarix.onereader.feature.base.view.OrTextView;
import com.evdarix.onereader.feature.image.SlideShowActivity;
import com.evdarix.onereader.feature.image.ZoomableImageFullScreenActivity;

import app.function.NoArgAction;
import app.function.UnaryAction;
import app.summary2.RubricItem;
import app.video.VideoFragment;
import htmlview.HtmlFragment;

import app.summary2.model.ArticleSummaryModel;
import bm.SummaryBase;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Must be of the type that the kind's case casts to; a mismatch throws ClassCastException on
     * click.
     */
    public final Object target;
    public final int kind;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                ((KioskFragment) target).setSelectionMode(false);
                break;
            }
            case 1: {
                final LoginUBCActivity activity = (LoginUBCActivity) target;
                activity.setResult(0);
                activity.finish();
                break;
            }
            case 2: {
                ((View.OnClickListener) target).onClick(null);
                break;
            }
            case 3: {
                final UnaryAction clickListener = ((OrTextView) target).clickListener;
                if (clickListener != null) {
                    // The click listener is optional, and it receives null rather than the clicked
                    // view.
                    clickListener.invoke(null);
                }
                break;
            }
            case 4: {
                ((SlideShowActivity) target).onBackPressed();
                break;
            }
            case 5: {
                ((ZoomableImageFullScreenActivity) target).onBackPressed();
                break;
            }
            case 6: {
                final Fragment fragment = (VideoFragment) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 7: {
                final Fragment fragment = (HtmlFragment) target;
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 8: {
                final RubricItem model = (RubricItem) target;
                // Reads the action through the item's SummaryBase view; a null action makes the
                // click do nothing.
                final NoArgAction action = ((SummaryBase) model).onClickAction;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            // Every kind above 8, and any negative kind, lands here and expects an
            // ArticleSummaryModel.
            default: {
                final ArticleSummaryModel model = (ArticleSummaryModel) target;
                final NoArgAction action = model.onClick;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
    }
}
