/*
 * Shows a shimmering placeholder row while summary content loads. The constructor resolves six
 * placeholder views and bundles them in binding, failing at once with a NullPointerException that
 * names the first missing id. bindContent applies the model's shimmer to the ShimmerFrameLayout,
 * and bindStyle recolors the placeholder views for the display mode. Both bind methods rely on
 * binding being complete, which the constructor guarantees by throwing otherwise.
 */
package app.article.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.e3_2;
import androidx.fragment.app.x_2;

import com.tornetec.android.afpress.R;
import com.facebook.imagepipeline.nativecode.b_2;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.base.view.shimer.ShimmerFrameLayout;

import app.article.holder.ArticlesPageViewHolder;
import app.content.ArticleContentItem;
import app.lazy.Assertions;
import app.permission.PermissionCompat;
import app.summary2.SummaryItem;
import app.summary2.SummaryViewHolder;
import app.summary2.model.SummaryLoadingModel;
import app.util.ResourceColors;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;

public final class SummaryLoadingViewHolder extends SummaryViewHolder {

    public final e3_2 binding;

    public SummaryLoadingViewHolder(View view) {
        super(view);
        // Resolve every placeholder view; the id of the first missing one is reported.
        int missingId = R.id.or_summary_loading_first_line;
        // Lookups are nested in this order: first, fourth, second, separator, shimmer, third.
        // missingId is advanced just before each lookup, so if the separator is absent, the
        // exception names or_summary_loading_separator even when later views are missing too.
        View firstLine = b_2.k(view, R.id.or_summary_loading_first_line);
        if (firstLine != null) {
            missingId = R.id.or_summary_loading_fourth_line;
            View fourthLine = b_2.k(view, R.id.or_summary_loading_fourth_line);
            if (fourthLine != null) {
                missingId = R.id.or_summary_loading_second_line;
                View secondLine = b_2.k(view, R.id.or_summary_loading_second_line);
                if (secondLine != null) {
                    missingId = R.id.or_summary_loading_separator;
                    View separator = b_2.k(view, R.id.or_summary_loading_separator);
                    if (separator != null) {
                        missingId = R.id.or_summary_loading_shimmer_layout;
                        // The cast requires the shimmer id to resolve to a ShimmerFrameLayout; any
                        // other view type fails with a ClassCastException instead of the
                        // missing-view message.
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) b_2.k(view,
                                R.id.or_summary_loading_shimmer_layout);
                        if (shimmerLayout != null) {
                            missingId = R.id.or_summary_loading_third_line;
                            View thirdLine = b_2.k(view, R.id.or_summary_loading_third_line);
                            if (thirdLine != null) {
                                // The root is cast to FrameLayout, so this holder only accepts
                                // layouts whose root is a FrameLayout.
                                this.binding = new e3_2((FrameLayout) view, firstLine, fourthLine, secondLine, separator,
                                        shimmerLayout, thirdLine, 1);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        SummaryItem summaryItem = (SummaryItem) articleContentItem;
        // Only a SummaryLoadingModel carries a shimmer to apply; any other model is logged and the
        // shimmer keeps its current setting.
        if (summaryItem instanceof SummaryLoadingModel) {
            ((ShimmerFrameLayout) this.binding.y).b(((SummaryLoadingModel) summaryItem).shimmer);
        } else {
            Log.e(ArticlesPageViewHolder.TAG, "onModelBound: model wrong type " + articleContentItem);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        int intValue;
        SummaryItem summaryItem = (SummaryItem) articleContentItem;
        l8_2.k(summaryItem, "model");
        Context context = this.itemView.getContext();
        DisplayMode displayMode = summaryItem.getDisplayMode();
        e3_2 binding = this.binding;
        View view = (View) binding.x;
        l8_2.j(context, "context");
        view.setBackgroundColor(t4_2.k(displayMode, context));
        // AUTO, LIGHT and DARK map to or_loading_color and its _light and _dark variants. Any
        // other constant throws after the background color above has already been set, but before
        // any tint is applied.
        switch (displayMode) {
            case AUTO:
                intValue = R.color.or_loading_color;
                break;
            case LIGHT:
                intValue = R.color.or_loading_color_light;
                break;
            case DARK:
                intValue = R.color.or_loading_color_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        Object lock = PermissionCompat.lock;
        // One color list is shared by four of the binding's views, so those placeholders always
        // get the same tint.
        ColorStateList colorStateList = ColorStateList.valueOf(ResourceColors.getColor(context, intValue));
        l8_2.j(colorStateList, "when (this) {\n        Di\u2026.getColor(context, it)) }");
        ((View) binding.t).setBackgroundTintList(colorStateList);
        ((View) binding.w).setBackgroundTintList(colorStateList);
        ((View) binding.z).setBackgroundTintList(colorStateList);
        ((View) binding.v).setBackgroundTintList(colorStateList);
    }
}
