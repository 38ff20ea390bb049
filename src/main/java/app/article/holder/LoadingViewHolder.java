/*
 * Shows a shimmer placeholder while article content loads, tinted to match the display mode. The
 * constructor requires linearContainer inside a ShimmerFrameLayout root. bindContent only casts
 * the item. bindStyle picks the loading colour list for the model's DisplayMode and context, then
 * sets it as the background tint of each view the container yields.
 */
package app.article.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.measurement.i1_2;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.base.view.shimer.ShimmerFrameLayout;

import app.article.EmptyViewHolder;
import app.article.PageItem;
import common.Checks;
import app.content.ArticleContentItem;
import app.util.FlowUtilsKt;
import views.ViewSequence;

import java.util.Iterator;

public final class LoadingViewHolder extends EmptyViewHolder {
    public final i1_2 binding;

    public LoadingViewHolder(View view) {
        super(view);
        LinearLayoutCompat linearContainer = (LinearLayoutCompat) com.facebook.imagepipeline.nativecode.b_2.k(view,
                R.id.linearContainer);
        // A missing container fails construction with the resource name, rather than leaving the
        // binding incomplete.
        if (linearContainer == null) {
            String resourceName = view.getResources().getResourceName(R.id.linearContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to ShimmerFrameLayout, so any other root type throws
        // ClassCastException.
        this.binding = new i1_2(10, (ShimmerFrameLayout) view, linearContainer);
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        // There is no content to fill; the cast still rejects anything that is not a PageItem.
        PageItem model = (PageItem) articleContentItem;
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        PageItem model = (PageItem) articleContentItem;
        Checks.checkParameterNotNull(model, "model");
        Context context = this.a.getContext();
        DisplayMode displayMode = model.getDisplayMode();
        Checks.checkValueNotNull(context, "context");
        // The colour list depends on both the display mode and the context, so it is recomputed on
        // every style bind.
        ColorStateList loadingColorList = FlowUtilsKt.getLoadingColorList(displayMode, context);
        LinearLayoutCompat linearContainer = (LinearLayoutCompat) this.binding.u;
        Checks.checkValueNotNull(linearContainer, "binding.linearContainer");
        // Tints every placeholder child of the container.
        Iterator it = new ViewSequence(linearContainer, 0).iterator();
        while (it.hasNext()) {
            ((View) it.next()).setBackgroundTintList(loadingColorList);
        }
    }
}
