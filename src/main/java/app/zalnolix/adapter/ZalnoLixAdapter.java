/*
 * Feeds a RecyclerView with reader pages, either one page per row or, in double-page mode, the
 * first page alone followed by pairs. getItemCount and getItemViewType map the flat page list onto
 * rows, and onBindViewHolder maps each row back to list indices and orders a pair by
 * pageDirection. A holder not yet marked bound gets its images loaded and its label set, while an
 * already bound one only has its selection highlight refreshed. currentPageNumber is the shared
 * state behind that highlight: setCurrentPage changes it and notifies both the old and the new
 * row. onViewRecycled cancels the holder's tasks and clears its bound flag, so the next bind does
 * the full setup again.
 */
package app.zalnolix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.u_2;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.ListAdapter;

import app.assets.AssetsRepository;
import app.assets.UiThreadListener;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.player.SongDiffCallback;
import app.prefetch.PageLoader;
import app.reader.PageClickLambda;
import app.reader.page.BasePageHolder;
import app.reader.page.DoublePageHolder;
import app.reader.page.SinglePageHolder;
import app.report.ReportHolder;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.data.product.PageDirection;

import java.util.Iterator;

public final class ZalnoLixAdapter extends ListAdapter<Page, BasePageHolder> {

    /**
     * Passed unchanged to every holder created in onCreateViewHolder.
     */
    public final AssetsRepository callbacks;
    /**
     * A page number as returned by Page.getNumber, not a list index; it starts at 1 and is
     * compared against each bound page to decide the highlight.
     */
    public int currentPageNumber;
    public final boolean doublePages;
    /**
     * Consulted only when binding a pair, to choose which page goes on the left.
     */
    public PageDirection pageDirection;
    public final UnaryAction imageLoader;
    /**
     * Assigned from outside after construction and handed to loadImage exactly as it is at bind
     * time.
     */
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> pageLoader;

    public ZalnoLixAdapter(boolean doublePages, AssetsRepository assetsRepository, PageClickLambda imageLoader) {
        super(new SongDiffCallback(5));
        this.doublePages = doublePages;
        this.callbacks = assetsRepository;
        this.imageLoader = imageLoader;
        this.pageDirection = PageDirection.LEFT_TO_RIGHT;
        this.currentPageNumber = 1;
    }

    // In double-page mode the first page stands alone and the following pages are shown in pairs.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With 5 pages this gives 5/2+1 = 3 rows, [0], [1,2] and [3,4]; with 6 pages it gives 4
        // rows, the last holding index 5 alone. An empty list returns 0 rather than 1.
        return (!this.doublePages || super.getItemCount() == 0) ? super.getItemCount() : (super.getItemCount() / 2) + 1;
    }

    // 0 is a single page, 1 a pair of pages.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The last row is a single page only when the page count is even, e.g. with 6 pages row 3
        // holds just index 5.
        return (!this.doublePages || position == 0 || (position == getItemCount() - 1 && super.getItemCount() % 2 == 0)) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BasePageHolder basePageHolder, int position) {
        Page page;
        BasePageHolder basePageHolder2 = basePageHolder;
        boolean selected = false;
        if (basePageHolder2 instanceof SinglePageHolder) {
            // Row 0 is list index 0. The trailing single row in double mode maps to
            // (position-1)*2+1, e.g. row 3 becomes index 5. In single-page mode the row is the
            // index.
            int itemIndex = position == 0 ? 0 : this.doublePages && position == getItemCount() - 1 ? ((position - 1) * 2) + 1 : position;
            Object value = getItem(itemIndex);
            Intrinsics.checkNotNullExpressionValue(value, "page");
            Page page2 = (Page) value;
            // First bind of this holder: start image loading, set the label and apply the
            // highlight.
            if (!basePageHolder2.bound) {
                int number = page2.getNumber();
                int currentPage = this.currentPageNumber;
                if (number == currentPage) {
                    selected = true;
                }
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> pageLoader = this.pageLoader;
                SinglePageHolder singlePageHolder = (SinglePageHolder) basePageHolder2;
                // A new listener is made on each full bind and kept on the holder, then handed to
                // loadImage below.
                singlePageHolder.uiTask = new UiThreadListener(new ReportHolder(singlePageHolder, 11));
                g_2 singlePageBinding = singlePageHolder.binding;
                AppCompatImageView appCompatImageView = (AppCompatImageView) singlePageBinding.v;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.pageImage");
                singlePageHolder.loadImage(appCompatImageView, page2, pageLoader, singlePageHolder.uiTask);
                singlePageHolder.updateSelection(selected);
                ((TextView) singlePageBinding.w).setText(String.valueOf(page2.getNumber()));
                return;
            }
            // Already bound: the image and label stay as they are and only the highlight is
            // recomputed, which is what a setCurrentPage notification needs.
            int number2 = page2.getNumber();
            int currentPage2 = this.currentPageNumber;
            if (number2 == currentPage2) {
                selected = true;
            }
            SinglePageHolder singlePageHolder2 = (SinglePageHolder) basePageHolder2;
            singlePageHolder2.updateSelection(selected);
        } else if (basePageHolder2 instanceof DoublePageHolder) {
            // Row p of a pair holds list indices 2p-1 and 2p, e.g. row 2 shows indices 3 and 4.
            Object value2 = getItem(((position - 1) * 2) + 1);
            Page page3 = (Page) value2;
            Object value3 = getItem(position * 2);
            Page page4 = (Page) value3;
            // After this step page is drawn in the left image and page3 in the right. Left to
            // right puts the earlier page on the left; right to left puts the later one there.
            if (this.pageDirection == PageDirection.RIGHT_TO_LEFT) {
                page = page4;
            } else {
                page = page3;
                page3 = page4;
            }
            if (!basePageHolder2.bound) {
                int number3 = page.getNumber();
                int currentPage3 = this.currentPageNumber;
                // A pair is highlighted when either of its two pages is the current page.
                boolean selected2 = number3 == currentPage3 || page3.getNumber() == currentPage3;
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> pageLoader2 = this.pageLoader;
                DoublePageHolder doublePageHolder = (DoublePageHolder) basePageHolder2;
                doublePageHolder.firstPageTask = new UiThreadListener(new PageLoader(doublePageHolder, 6));
                // Both images share one listener instance.
                doublePageHolder.secondPageTask = doublePageHolder.firstPageTask;
                u_2 doublePageBinding = doublePageHolder.binding;
                ImageView imageView = (ImageView) doublePageBinding.b;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.leftPageImage");
                doublePageHolder.loadImage(imageView, page, pageLoader2, doublePageHolder.firstPageTask);
                ImageView imageView2 = (ImageView) doublePageBinding.e;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.rightPageImage");
                doublePageHolder.loadImage(imageView2, page3, pageLoader2, doublePageHolder.secondPageTask);
                doublePageHolder.updateSelection(selected2);
                ((TextView) doublePageBinding.d).setText(page.getNumber() + "-" + page3.getNumber());
                return;
            }
            int number4 = page.getNumber();
            int currentPage4 = this.currentPageNumber;
            if (number4 == currentPage4 || page3.getNumber() == currentPage4) {
                selected = true;
            }
            DoublePageHolder doublePageHolder2 = (DoublePageHolder) basePageHolder2;
            doublePageHolder2.updateSelection(selected);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BasePageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        UnaryAction imageLoader = this.imageLoader;
        AssetsRepository assetsRepository = this.callbacks;
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.zalnolix_single_page_view_holder, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "it.inflate(R.layout.flat\u2026ew_holder, parent, false)");
            return new SinglePageHolder(inflate, assetsRepository, imageLoader);
        }
        View inflate2 = from.inflate(R.layout.zalnolix_double_page_view_holder, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "it.inflate(R.layout.flat\u2026ew_holder, parent, false)");
        return new DoublePageHolder(inflate2, assetsRepository, imageLoader);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(BasePageHolder basePageHolder) {
        BasePageHolder basePageHolder2 = basePageHolder;
        Intrinsics.checkNotNullParameter(basePageHolder2, "holder");
        basePageHolder2.cancelTasks();
        basePageHolder2.bound = false;
    }

    // Adapter position of the given page number, or of the current page when null.
    public final int getPositionForPage(Integer pageNumber) {
        int number = pageNumber != null ? pageNumber.intValue() : this.currentPageNumber;
        Iterator<Page> it = getCurrentList().iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().getNumber() == number) {
                break;
            } else {
                index++;
            }
        }
        // A page that is not found leaves index at -1, which is clamped here to row 0.
        int position = Math.max(index, 0);
        // Reverses the row mapping for double mode: indices 0, 1, 2, 3 and 4 give rows 0, 1, 1, 2
        // and 2.
        return this.doublePages ? (position % 2) + (position / 2) : position;
    }

    /**
     * Page numbers of zero or less are ignored. The field is updated before either notification,
     * so both rebinds compare against the new page, which removes the highlight from the old row
     * and adds it to the new one.
     */
    public final void setCurrentPage(int pageNumber) {
        if (pageNumber > 0) {
            int previousPage = this.currentPageNumber;
            this.currentPageNumber = pageNumber;
            int positionForPage = getPositionForPage(Integer.valueOf(previousPage));
            if (positionForPage >= 0) {
                notifyItemRangeChanged(positionForPage, 1, null);
            }
            int positionForPage2 = getPositionForPage(Integer.valueOf(pageNumber));
            if (positionForPage2 >= 0) {
                notifyItemRangeChanged(positionForPage2, 1, null);
            }
        }
    }
}
