package app.summary;

import android.widget.ProgressBar;

import com.evdarix.onereader.feature.base.view.PopInView;

/** The children of or_fallback_view.xml. */
public final class OrFallbackBinding {
    public final PopInView fallbackPopinView;
    public final ProgressBar fallbackProgressBar;

    public OrFallbackBinding(PopInView fallbackPopinView, ProgressBar fallbackProgressBar) {
        this.fallbackPopinView = fallbackPopinView;
        this.fallbackProgressBar = fallbackProgressBar;
    }
}
