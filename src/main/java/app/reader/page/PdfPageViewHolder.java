/*
 * RecyclerView holder for a RalvaVelView page that shows one or two pages. The constructor stores
 * the callbacks, finds the page image and progress bar, and attaches the tap, enrichment and scale
 * listeners. bindPages starts a new request under a fresh UUID and configures the view with the
 * pages. It runs page setup now or after layout, then queues a relayout on the UI thread and a
 * background job that receives the pages and the request ID.
 */
package app.reader.page;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.b2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.AssetsRepository;
import app.bindings.IncludedLayouts;
import app.callbacks.InitCallback;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.media.MediaClickLambda;
import app.messaging.ViewState;
import app.schema.ErrorHandler;
import app.ui.UiAction;

import com.tornetec.android.afpress.R;
import com.facebook.imagepipeline.nativecode.b_2;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.utils.ThreadExtKt;

import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import n0.a1_2;
import n0.l0_2;

import app.mlkit.logging.l8_2;

import zg.p_2;

public final class PdfPageViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = PdfPageViewHolder.class.getSimpleName();

    public final IncludedLayouts binding;
    public final NoArgAction onViewClickListener;
    public final UnaryAction onEnrichmentClicked;
    public final UnaryAction onZoomChanged;
    public final UnaryAction onFailure;
    public final boolean zoomEnabled;
    public final AssetsRepository assetsRepository;

    /**
     * ID of the latest bindPages call. It starts empty and each bind replaces it with a random
     * UUID, so work tagged with an older ID can be told apart from the current one.
     */
    public String currentRequestId;

    public PdfPageViewHolder(View view, NoArgAction onViewClickListener, UnaryAction onEnrichmentClicked, UnaryAction onZoomChanged, UnaryAction onFailure, boolean zoomEnabled, AssetsRepository assetsRepository) {
        super(view);
        l8_2.k(onViewClickListener, "onViewClickListener");
        l8_2.k(onEnrichmentClicked, "onEnrichmentClicked");
        l8_2.k(onZoomChanged, "onZoomChanged");
        l8_2.k(onFailure, "onFailure");
        l8_2.k(assetsRepository, "assetsRepository");
        this.onViewClickListener = onViewClickListener;
        this.onEnrichmentClicked = onEnrichmentClicked;
        this.onZoomChanged = onZoomChanged;
        this.onFailure = onFailure;
        this.zoomEnabled = zoomEnabled;
        this.assetsRepository = assetsRepository;

        // As in the other holders, i holds the ID being looked up so the exception names the
        // missing view.
        int i = R.id.page_image;
        RalvaVelView pageImage = (RalvaVelView) b_2.k(view, R.id.page_image);
        if (pageImage != null) {
            i = R.id.page_progress_bar;
            ProgressBar pageProgressBar = (ProgressBar) b_2.k(view, R.id.page_progress_bar);
            if (pageProgressBar != null) {
                this.binding = new IncludedLayouts((ConstraintLayout) view, pageImage, pageProgressBar, 17);
                this.currentRequestId = "";
                // Listeners are attached once per holder here, not in bindPages.
                attachListeners();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindPages(java.util.List pages) {
        // The ID is replaced before any work is queued, so the background job below gets the value
        // current for this bind.
        String uuidString = UUID.randomUUID().toString();
        l8_2.j(uuidString, "randomUUID().toString()");
        this.currentRequestId = uuidString;

        ThreadExtKt.runOnUiThread(new UiAction(this, true));

        RalvaVelView ralvaVelView = (RalvaVelView) this.binding.pageImage;
        Page page1 = (Page) p_2.c0(pages);
        // page2 is set only when the list holds exactly two pages; for one page, or for three or
        // more, it is null.
        Page page2 = pages.size() == 2 ? (Page) pages.get(1) : null;
        ViewState viewState = new ViewState(this);

        ralvaVelView.getClass();
        ralvaVelView.setLongPressEnabled(zoomEnabled);
        ralvaVelView.setAssetsRepository(assetsRepository);
        ralvaVelView.setFirstPage(page1);
        ralvaVelView.setSecondPage(page2);
        ralvaVelView.setLoadListener(viewState);

        // Set up the pages right away when the view is laid out, otherwise after the next layout pass
        if (ralvaVelView.getWidth() <= 0 || ralvaVelView.getHeight() <= 0) {
            WeakHashMap weakHashMap = a1_2.a;
            if (!l0_2.c(ralvaVelView) || ralvaVelView.isLayoutRequested()) {
                // With zero width or height, setupPages is deferred to a layout change listener
                // instead of running on an unmeasured view.
                ralvaVelView.addOnLayoutChangeListener(new b2_2(ralvaVelView, 4));
            } else {
                ralvaVelView.setupPages();
            }
        } else {
            ralvaVelView.setupPages();
        }

        // Posted after the pages are configured, so the relayout runs with the new pages in place.
        ThreadExtKt.runOnUiThread(new PageActionCallback(this, 1));
        // The background job receives both the page list and this bind's ID.
        ThreadExtKt.runOnBGThread(new ErrorHandler(6, this, pages, uuidString));

        RalvaVelView pageImage = (RalvaVelView) this.binding.pageImage;
        l8_2.j(pageImage, "binding.pageImage");
        // A new layout change listener is added on every bindPages call.
        pageImage.addOnLayoutChangeListener(new b2_2(this, 5));
    }

    /**
     * Routes the page view's taps, enrichment clicks and scale changes to this holder's callbacks,
     * and gives the view a fixed transition name for shared-element transitions.
     */
    public final void attachListeners() {
        ((RalvaVelView) this.binding.pageImage).setOnViewTapListener(new MediaClickLambda(this, 12));
        ((RalvaVelView) this.binding.pageImage).setOnEnrichmentClicked(this.onEnrichmentClicked);
        ((RalvaVelView) this.binding.pageImage).setTransitionName("oneReaderImageTransition");
        ((RalvaVelView) this.binding.pageImage).setOnScaleChangeListener(new InitCallback(this, 9));
        ((RalvaVelView) this.binding.pageImage).setZoomRenderersEnabled(true);
    }
}
