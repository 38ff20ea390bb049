package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdarix.onereader.feature.base.view.OrFallbackView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornetec.android.afpress.R;

import android.support.v4.media.n_2;

/**
 * The views of reader_fragment.xml; zalnoLix holds the flat plan sheet (root, constraint layout,
 * line, page strip, mini summary, no-articles group, image and text).
 */
public final class ReaderFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final View appBarSpace;
    public final TextView availableArticles;
    public final AppCompatImageView availableArticlesArrow;
    public final TextView availableOnlyPdf;
    public final AppCompatImageView coverImage;
    public final OrFallbackView fallbackView;
    public final n_2 zalnoLix;
    public final ConstraintLayout mainConstraint;
    public final ReaderToolbarBinding orToolbar;
    public final RecyclerView pagesRecyclerView;
    public final FloatingActionButton printButton;
    public final View searchView;

    public ReaderFragmentBinding(CoordinatorLayout root, View appBarSpace, TextView availableArticles,
                                 AppCompatImageView availableArticlesArrow, TextView availableOnlyPdf,
                                 AppCompatImageView coverImage, OrFallbackView fallbackView, n_2 zalnoLix,
                                 ConstraintLayout mainConstraint, ReaderToolbarBinding orToolbar,
                                 RecyclerView pagesRecyclerView, FloatingActionButton printButton) {
        this.root = root;
        this.appBarSpace = appBarSpace;
        this.availableArticles = availableArticles;
        this.availableArticlesArrow = availableArticlesArrow;
        this.availableOnlyPdf = availableOnlyPdf;
        this.coverImage = coverImage;
        this.fallbackView = fallbackView;
        this.zalnoLix = zalnoLix;
        this.mainConstraint = mainConstraint;
        this.orToolbar = orToolbar;
        this.pagesRecyclerView = pagesRecyclerView;
        this.printButton = printButton;
        this.searchView = root.findViewById(R.id.search_view);
    }

    /** The page list, as ReaderObserver names it. */
    public RecyclerView getRecyclerView() {
        return pagesRecyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
