/*
 * Handles clicks on the press detail action buttons for one MediaItem. Which constructor is used
 * fixes the kind. Kind 0 is set on the primary button by PressDetailObserver; it starts a
 * download, opens the item or cancels, depending on the item's download status. Kind 1 is set on
 * the secondary button; it asks the warning view model for a media warning whose code depends on
 * the activity's credit and the item type. invoke casts its argument to View and returns
 * UnitValue.INSTANCE.
 */
package app.favorites;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.booking.Credit;
import app.callbacks.SingleArgFunction;
import app.core.UnitValue;
import app.download.WarningViewModel;
import app.episode.MediaItem;
import app.lambdas.FunctionBase;
import j4.DownloadStatus;
import j4.MediaType;
import app.rubric.WarningRequest;
import app.util.NullChecks;

import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;

public final class ActionClickListener extends FunctionBase implements SingleArgFunction {
    public final int kind;
    public final MediaItem pressItem;
    public final PressDetailActivity activity;

    @Override // SingleArgFunction
    public final Object invoke(Object obj) {
        UnitValue kotlinUnit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return kotlinUnit;
            default:
                onClick((View) obj);
                return kotlinUnit;
        }
    }

    /**
     * The two constructors take the same arguments in swapped order, and that order alone selects
     * the kind: item first gives kind 0, activity first gives kind 1.
     */
    public ActionClickListener(MediaItem mediaItem, PressDetailActivity pressDetailActivity) {
        super(1);
        this.kind = 0;
        this.pressItem = mediaItem;
        this.activity = pressDetailActivity;
    }

    public ActionClickListener(PressDetailActivity pressDetailActivity, MediaItem mediaItem) {
        super(1);
        this.kind = 1;
        this.activity = pressDetailActivity;
        this.pressItem = mediaItem;
    }

    public final void onClick(View view) {
        int i = this.kind;
        PressDetailActivity this$0 = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkParameter(view, "it");
                MediaItem mediaItem = this.pressItem;
                DownloadStatus downloadStatus = mediaItem.getDownloadStatus();
                int i2 = downloadStatus.ordinal();
                // Ordinal 0 starts a download, ordinal 6 logs a "read" action and shows a
                // WarningRequest, and any other status cancels. PressDetailObserver picks the
                // button label from the same ordinals, so label and action match only while both
                // use this mapping.
                if (i2 != 0) {
                    if (i2 != 6) {
                        this$0.getViewModel().cancelDownload();
                        return;
                    }
                    ((AnalyticsTracker) this$0.tertiaryViewModel.getValue()).logAction(mediaItem.getType(), "read");
                    this$0.getViewModel().dispatchEvent(new WarningRequest(this$0));
                    return;
                } else {
                    // getStringExtra returns null when the activity was started without
                    // "originalScreen", and that null is passed on to startDownload.
                    this$0.getViewModel().startDownload(this$0.getIntent().getStringExtra("originalScreen"));
                    return;
                }
            default:
                NullChecks.checkParameter(view, "it");
                int i3 = PressDetailActivity.DEFAULT_FLAGS;
                WarningViewModel warningViewModel = (WarningViewModel) this$0.lazyViewModel.getValue();
                MediaItem mediaItem3 = this.pressItem;
                Credit credit = this$0.credit;
                // Warning code: with no credit yet it is 2; with a credit, a NEWSPAPER item gives
                // 11 and any other type gives 10.
                warningViewModel.showMediaWarning(mediaItem3, credit == null ? 2 : mediaItem3.getType() == MediaType.NEWSPAPER ? 11 : 10);
                return;
        }
    }
}
