/*
 * Supplies zoomable PDF page views to a RecyclerView from a list of AdapterPageModel, using one
 * page per row or, when doublePages is set, the first page alone followed by pairs. Every row uses
 * the same holder type. onBindViewHolder works out which one or two models a row covers and passes
 * their pages, in screen order, to bindPages. Zoom renderers are switched off at the start of
 * every bind and on recycle. Recycling also destroys the zoom view's state and returns it to its
 * initial zoom, so a reused holder starts unzoomed.
 */
package app.zalnolix.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.assets.AssetsRepository;
import app.collections.ArticleContentsUtils;
import app.collections.IterablesKt;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.bindings.IncludedLayouts;
import app.mlkit.logging.Intrinsics;
import app.pdf.AdapterPageModel;
import app.player.SongDiffCallback;
import app.reader.MediaClickLambda;
import app.reader.PageClickLambda;
import app.reader.article.ArticleCallbackAdapter;
import app.reader.page.PdfPageViewHolder;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.product.PageDirection;
import com.evdarix.onereader.feature.zoom.RalvaVelView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ZoomPageAdapter extends ListAdapter<AdapterPageModel, PdfPageViewHolder> {
    public final AssetsRepository callbacks;
    public PageDirection direction;
    /**
     * Changing this changes both the row count and the row-to-index mapping, so the list must be
     * redrawn for it to take effect.
     */
    public boolean doublePages;
    /**
     * May be null; when set, it is drawn over row 0 after that row's page is bound.
     */
    public final Bitmap placeholderBitmap;
    public final UnaryAction imageLoader;
    public final NoArgAction renderer;
    public final UnaryAction thumbnailLoader;
    public final UnaryAction tileLoader;
    /**
     * Read only when a holder is created, so changing it later affects only holders made
     * afterwards.
     */
    public boolean zoomEnabled;

    public ZoomPageAdapter(AssetsRepository assetsRepository, Bitmap bitmap, MediaClickLambda mediaClickLambda, ArticleCallbackAdapter articleCallbackAdapter, ArticleCallbackAdapter articleCallbackAdapter2, PageClickLambda pageClickLambda) {
        super(new SongDiffCallback(3));
        this.doublePages = false;
        this.callbacks = assetsRepository;
        this.placeholderBitmap = bitmap;
        this.direction = PageDirection.LEFT_TO_RIGHT;
        this.renderer = mediaClickLambda;
        this.imageLoader = articleCallbackAdapter;
        this.tileLoader = articleCallbackAdapter2;
        this.thumbnailLoader = pageClickLambda;
    }

    // In double-page mode the first page stands alone and the following pages are shown in pairs.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With 7 pages this gives 7/2+1 = 4 rows, [0], [1,2], [3,4] and [5,6]. An empty list
        // returns 0 rather than 1.
        return !this.doublePages ? super.getItemCount() : super.getItemCount() > 0 ? (super.getItemCount() / 2) + 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PdfPageViewHolder pdfPageViewHolder, int position) {
        PdfPageViewHolder pdfPageViewHolder2 = pdfPageViewHolder;
        IncludedLayouts includedLayouts = pdfPageViewHolder2.binding;
        ((RalvaVelView) includedLayouts.zoomView).setZoomRenderersEnabled(false);
        // Row 0 is always a single page, even in double-page mode.
        if (position == 0) {
            pdfPageViewHolder2.bindPages(Intrinsics.listOf(((AdapterPageModel) getItem(position)).page));
            Bitmap bitmap = this.placeholderBitmap;
            if (bitmap != null) {
                IncludedLayouts includedLayouts2 = pdfPageViewHolder2.binding;
                ((RalvaVelView) includedLayouts2.zoomView).setImageBitmap(bitmap);
            }
        } else if (!this.doublePages || (position == getItemCount() - 1 && super.getItemCount() % 2 == 0)) {
            if (this.doublePages) {
                // Maps the trailing row to its index, e.g. with 6 pages row 3 becomes index 5.
                position = ((position - 1) * 2) + 1;
            }
            pdfPageViewHolder2.bindPages(Intrinsics.listOf(((AdapterPageModel) getItem(position)).page));
        } else {
            // Here doublePages is always true, because single-page mode was handled above. Row p
            // starts at index 2p-1, e.g. row 2 covers indices 3 and 4.
            if (this.doublePages) {
                position = ((position - 1) * 2) + 1;
            }
            AdapterPageModel[] adapterPageModelArr = new AdapterPageModel[2];
            adapterPageModelArr[0] = getItem(position);
            adapterPageModelArr[1] = getItem(position + 1);
            Iterable asList = Intrinsics.asList(adapterPageModelArr);
            if (this.direction == PageDirection.RIGHT_TO_LEFT) {
                // Reversing puts the later page first, so right-to-left books show it on the left.
                asList = ArticleContentsUtils.reversed(asList);
            }
            // Keeps only each model's page, in the order chosen above.
            ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(asList, 10));
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                arrayList.add(((AdapterPageModel) it.next()).page);
            }
            pdfPageViewHolder2.bindPages(arrayList);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PdfPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_view_holder, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // The current zoomEnabled value is fixed into this holder.
        return new PdfPageViewHolder(inflate, this.renderer, this.imageLoader, this.tileLoader, this.thumbnailLoader, this.zoomEnabled, this.callbacks);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(PdfPageViewHolder pdfPageViewHolder) {
        PdfPageViewHolder pdfPageViewHolder2 = pdfPageViewHolder;
        Intrinsics.checkNotNullParameter(pdfPageViewHolder2, "holder");
        IncludedLayouts includedLayouts = pdfPageViewHolder2.binding;
        ((RalvaVelView) includedLayouts.zoomView).setZoomRenderersEnabled(false);
        RalvaVelView ralvaVelView = (RalvaVelView) includedLayouts.zoomView;
        // Destroying the view and resetting it to its initial zoom, followed by a layout pass,
        // means that the next page bound to this holder does not inherit the previous page's zoom.
        ralvaVelView.destroy();
        ralvaVelView.setFinishing(false);
        ralvaVelView.setCurrentZoom(ralvaVelView.getInitialZoom());
        ralvaVelView.requestLayout();
    }
}
