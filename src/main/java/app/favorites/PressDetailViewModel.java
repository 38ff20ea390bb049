/*
 * Holds state for the press detail screen. It is a MediaViewModel fixed to MediaType.MAGAZINE that
 * also carries the ReviewPopupManager, which PressDetailObserver uses to offer the review dialog.
 * It also builds a holder from the current ContextHolder scope, which getTracker exposes.
 */
package app.favorites;

import android.app.Application;

import app.core.ArticleAdapterLazy;
import j4.MediaType;
import app.ui.callbacks.ReviewPopupManager;
import app.util.ContextHolder;
import app.util.NullChecks;
import app.imageload.DependencyResolver;
import app.imageload.MediaViewModel;

public final class PressDetailViewModel extends MediaViewModel {
    public final ReviewPopupManager extension;
    public final ArticleAdapterLazy stateHolder2;

    public PressDetailViewModel(Application application, ReviewPopupManager reviewPopupManager) {
        super(application, MediaType.MAGAZINE);
        NullChecks.checkParameter(application, "application");
        NullChecks.checkParameter(reviewPopupManager, "extension");
        this.extension = reviewPopupManager;
        this.stateHolder2 = new ArticleAdapterLazy(new DependencyResolver(ContextHolder.current().scope, 3));
    }

    /** The analytics tracker that the favourite toggle reports to. */
    public final kotlin.Lazy<app.analytics.AnalyticsTracker> getTracker() {
        // Only the raw cast to kotlin.Lazy is checked at run time. The AnalyticsTracker type
        // argument is erased, so a wrong element type shows up only where a caller reads the
        // value.
        return (kotlin.Lazy<app.analytics.AnalyticsTracker>) (kotlin.Lazy) this.stateHolder2;
    }
}
