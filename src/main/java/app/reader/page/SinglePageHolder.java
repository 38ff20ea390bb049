/*
 * Holds the views of a single-page cell: a page image, a page indicator text and a selection
 * marker. A missing view ends construction with a NullPointerException naming it. cancelTasks
 * detaches the listener wrapped by uiTask, which other code must set first. updateSelection
 * switches the marker's visibility and the indicator color between the selected and the normal
 * state.
 */
package app.reader.page;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g_2;

import app.assets.AssetsRepository;
import app.assets.UiThreadListener;
import app.function.UnaryAction;

import com.tornetec.android.afpress.R;
import com.facebook.imagepipeline.nativecode.b_2;
import com.evdarix.onereader.utils.ViewExtKt;

import e0.c_2;

import app.mlkit.logging.l8_2;

public final class SinglePageHolder extends BasePageHolder {

    public final g_2 binding;
    public final UnaryAction onFailure;
    /**
     * Must be set before cancelTasks; while it is null, cancelTasks throws instead of returning.
     */
    public UiThreadListener uiTask;

    public SinglePageHolder(View view, AssetsRepository assetsRepository, UnaryAction onFailure) {
        super(view, assetsRepository);
        l8_2.k(assetsRepository, "assetsRepository");
        l8_2.k(onFailure, "onFailure");
        this.onFailure = onFailure;

        ConstraintLayout root = (ConstraintLayout) view;
        // i is updated before each lookup, so the failure message names the first view not found;
        // if page_indicator is absent, the message carries that view's resource name.
        int i = R.id.page_image;
        AppCompatImageView pageImage = (AppCompatImageView) b_2.k(view, R.id.page_image);
        if (pageImage != null) {
            i = R.id.page_indicator;
            TextView pageIndicator = (TextView) b_2.k(view, R.id.page_indicator);
            if (pageIndicator != null) {
                i = R.id.selected;
                ImageView selected = (ImageView) b_2.k(view, R.id.selected);
                if (selected != null) {
                    // The root layout is passed as both of the first two binding arguments.
                    this.binding = new g_2(root, root, pageImage, pageIndicator, selected, 3, 0);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void cancelTasks() {
        UiThreadListener uiThreadListener = this.uiTask;
        if (uiThreadListener == null) {
            l8_2.M("uiCancellableTask");
            throw null;
        }
        // Only the wrapped listener is cleared; uiTask keeps its object, so a second cancelTasks
        // call passes the null check.
        uiThreadListener.wrappedListener = null;
    }

    public final void updateSelection(boolean selected) {
        View view = this.view;
        g_2 binding = this.binding;

        // Each branch sets both visibility and color, so a reused holder does not keep the
        // previous state.
        if (selected) {
            ImageView selectedImage = (ImageView) binding.x;
            l8_2.j(selectedImage, "binding.selected");
            ViewExtKt.show(selectedImage);

            TextView pageIndicator = (TextView) binding.w;
            Context context = view.getContext();
            int color = R.color.or_flat_plan_selected_color;
            Object obj = d0.g_2.a;
            pageIndicator.setTextColor(c_2.a(context, color));
        } else {
            ImageView selectedImage = (ImageView) binding.x;
            l8_2.j(selectedImage, "binding.selected");
            ViewExtKt.hide(selectedImage);

            TextView pageIndicator = (TextView) binding.w;
            Context context = view.getContext();
            int color = R.color.or_flat_plan_text_color;
            Object obj = d0.g_2.a;
            pageIndicator.setTextColor(c_2.a(context, color));
        }
    }
}
