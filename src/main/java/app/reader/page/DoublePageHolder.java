/*
 * Holds the views of a two-page cell: left and right page images, a page indicator text and a
 * selection marker. The constructor looks up each required view and throws a NullPointerException
 * naming the first one it cannot find. cancelTasks detaches the listeners wrapped by two
 * UiThreadListener fields, which other code must assign first. updateSelection toggles the marker
 * and switches the indicator's text color between the selected and the normal color.
 */
package app.reader.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.u_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.assets.AssetsRepository;
import app.assets.UiThreadListener;
import app.function.UnaryAction;

import com.tornetec.android.afpress.R;
import com.facebook.imagepipeline.nativecode.b_2;
import com.evdarix.onereader.utils.ViewExtKt;

import d0.g_2;

import e0.c_2;

import app.mlkit.logging.l8_2;

public final class DoublePageHolder extends BasePageHolder {

    public final u_2 binding;
    public final UnaryAction onFailure;
    /**
     * Must be assigned before cancelTasks runs; while it is null, cancelTasks ends in an exception
     * instead of skipping it.
     */
    public UiThreadListener firstPageTask;
    public UiThreadListener secondPageTask;

    public DoublePageHolder(View view, AssetsRepository assetsRepository, UnaryAction onFailure) {
        super(view, assetsRepository);
        l8_2.k(assetsRepository, "assetsRepository");
        l8_2.k(onFailure, "onFailure");
        this.onFailure = onFailure;

        // i is updated before each lookup, so the message after the nested checks names the
        // missing view; if right_page_image is absent, i holds R.id.right_page_image when the
        // throw is reached.
        int i = R.id.left_page_image;
        ImageView leftPageImage = (ImageView) b_2.k(view, R.id.left_page_image);
        if (leftPageImage != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.page_indicator;
            TextView pageIndicator = (TextView) b_2.k(view, R.id.page_indicator);
            if (pageIndicator != null) {
                i = R.id.right_page_image;
                ImageView rightPageImage = (ImageView) b_2.k(view, R.id.right_page_image);
                if (rightPageImage != null) {
                    i = R.id.selected;
                    ImageView selected = (ImageView) b_2.k(view, R.id.selected);
                    if (selected != null) {
                        // The root ConstraintLayout fills two positions of the binding
                        // constructor.
                        this.binding = new u_2(constraintLayout, leftPageImage, constraintLayout, pageIndicator, rightPageImage, selected);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void cancelTasks() {
        UiThreadListener uiThreadListener = this.firstPageTask;
        if (uiThreadListener == null) {
            l8_2.M("firstPageUICancellableTask");
            throw null;
        }
        // Only the wrapped listener is cleared; the fields keep their UiThreadListener objects, so
        // a second cancelTasks call does not hit the null checks.
        uiThreadListener.wrappedListener = null;
        UiThreadListener uiThreadListener2 = this.secondPageTask;
        if (uiThreadListener2 == null) {
            l8_2.M("secondPageUICancellableTask");
            throw null;
        }
        uiThreadListener2.wrappedListener = null;
    }

    public final void updateSelection(boolean z) {
        DoublePageHolder doublePageHolder = this;
        u_2 binding = doublePageHolder.binding;
        // Both branches set the marker's visibility and the text color, so a reused holder does
        // not keep the previous selection look.
        if (z) {
            ImageView selected = (ImageView) binding.f;
            l8_2.j(selected, "binding.selected");
            ViewExtKt.show(selected);
            Object obj = g_2.a;
            ((TextView) binding.d).setTextColor(c_2.a(doublePageHolder.view.getContext(), R.color.or_flat_plan_selected_color));
            return;
        }
        ImageView selected2 = (ImageView) binding.f;
        l8_2.j(selected2, "binding.selected");
        ViewExtKt.hide(selected2);
        Object obj = g_2.a;
        ((TextView) binding.d).setTextColor(c_2.a(doublePageHolder.view.getContext(), R.color.or_flat_plan_text_color));
    }
}
