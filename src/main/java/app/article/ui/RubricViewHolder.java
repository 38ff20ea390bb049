/*
 * Binds rubric rows in a summary list in two forms chosen by viewType. Type 1 treats the item view
 * itself as the rubric text. Any other type expects a shimmer layout that holds a rubric_loading
 * child. bindContent and bindStyle route every item to bindModel and applyDisplayMode. Those check
 * the model's type and switch on viewType again, where 0 pairs with the loading form and any other
 * value with the text form. Text rows get their text, selection state, click dispatch and colors
 * picked by display mode. Loading rows get shimmer state, alpha and a loading tint.
 */
package app.article.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.x_2;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.measurement.i1_2;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.base.view.shimer.ShimmerFrameLayout;

import app.article.holder.ArticlesPageViewHolder;
import app.compat.PermissionCompat;
import app.compat.api.ColorResolver;
import app.content.ArticleContentItem;
import app.lazy.Assertions;
import app.mlkit.logging.Intrinsics;
import app.rubric.DisplayModeWhenMappings;
import app.summary.items.RubricShimmerItem;
import app.summary.items.RubricTextItem;
import app.summary2.RubricItem;
import app.summary2.SummaryItemViewHolder;
import app.ui2.ClickDispatcher;
import app.util.FlowUtilsKt;

public final class RubricViewHolder extends SummaryItemViewHolder {
    public final int viewType;
    public final i1_2 views;

    public RubricViewHolder(@NonNull View view, int viewType) {
        super(view);
        this.viewType = viewType;

        // For type 1 the root view is itself the TextView, so the same view is passed twice.
        if (1 == viewType) {
            TextView textView = (TextView)view;
            this.views = new i1_2(7, textView, textView);
        }else {
            // The loading layout must contain rubric_loading. If it is missing, construction fails
            // at once with the resource name in the message, before any bind happens.
            final View loadingView = com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.rubric_loading);
            if (loadingView == null) {
                String resourceName = view.getResources().getResourceName(R.id.rubric_loading);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            this.views = new i1_2(8, (ShimmerFrameLayout) view, loadingView);
        }
    }

    @Override
    public final void bindContent(@NonNull ArticleContentItem item) {
        // Both branches make the same call; the per-type work happens inside bindModel.
        switch (viewType){
            case 0: {
                this.bindModel((RubricItem) item);
            } break;
            default: {
                this.bindModel((RubricItem) item);
            } break;
        }
    }

    @Override
    public final void bindStyle(@NonNull ArticleContentItem item) {
        // Both branches make the same call; the per-type styling happens inside applyDisplayMode.
        switch (viewType) {
            case 0: {
                applyDisplayMode((RubricItem) item);
            } break;

            default: {
                applyDisplayMode((RubricItem) item);
            } break;
        }
    }

    public final void bindModel(@NonNull final RubricItem model){
        switch(this.viewType){
            case 0: {
                // A model of the wrong class is logged and skipped, so the row keeps whatever it
                // showed before.
                if (!(model instanceof RubricShimmerItem)) {
                    Log.e(ArticlesPageViewHolder.TAG, "onModelBound: model wrong type " + model);
                    return;
                }

                // The row is fully opaque only when c() returns 0; any other value dims it to 0.6.
                float alpha = this.c() == 0 ? 1.0F : 0.6F;
                ((View)this.views.u).setAlpha(alpha);
                ((ShimmerFrameLayout)this.views.t).b(((RubricShimmerItem)model).shimmering);
            } break;

            default: {
                // The text branch accepts only RubricTextItem. Any other model is logged and the
                // bind stops before the text or the listener changes.
                if (!(model instanceof RubricTextItem)) {
                    Log.e(ArticlesPageViewHolder.TAG, "onModelBound: model wrong type " + model);
                    return;
                }
                TextView textView = (TextView)this.views.u;
                // The selection state is set from the model on every bind, so both true and false
                // reach the view.
                textView.setSelected(model.selected);
                textView.setText(((RubricTextItem)model).text);

                // A fresh ClickDispatcher wrapping the current model is created on each bind and
                // replaces any listener set by an earlier bind.
                ClickDispatcher listener = new ClickDispatcher(model, 8);
                this.a.setOnClickListener(listener);
                return;
            }
        }
    }

    public final void applyDisplayMode(@NonNull final RubricItem model){
        View itemView = null;
        switch(viewType){
            case 0: {
                // Both branches reject a null model before reading its display mode.
                Intrinsics.checkNotNullParameter(model, "model");
                itemView = this.a;
                final Context context = itemView.getContext();
                DisplayMode displayMode = model.getDisplayMode();
                final View backgroundView = (View)this.views.u;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The loading tint comes from FlowUtilsKt for this display mode and is resolved
                // against the row's context.
                backgroundView.setBackgroundTintList(FlowUtilsKt.getLoadingColorList(displayMode, context));
            } break;
             default:{
                 Intrinsics.checkNotNullParameter(model, "model");

                 itemView = this.a;
                 Context context = itemView.getContext();
                 DisplayMode displayMode = model.getDisplayMode();
                 TextView textView = (TextView)this.views.u;
                 Intrinsics.checkNotNullExpressionValue(context, "context");
                 Intrinsics.checkNotNullParameter(displayMode, "<this>");

                 // The mapping turns the enum ordinal into case numbers 1 to 3, which pick the
                 // standard, light or dark resources. A mode with no mapping throws in the first
                 // switch, before any color is set.
                 int[] mapping = DisplayModeWhenMappings.$SwitchMap$com$evdarix$onereader$data$DisplayMode;
                 int textColor;
                 // Example: a mode mapped to 2 gets or_rubric_tint_light for the text here and
                 // or_rubric_background_light for the background below.
                 switch (mapping[displayMode.ordinal()]) {
                     case 1:
                         textColor = R.color.or_rubric_tint;
                         break;
                     case 2:
                         textColor = R.color.or_rubric_tint_light;
                         break;
                     case 3:
                         textColor = R.color.or_rubric_tint_dark;
                         break;
                     default:
                         throw new x_2((Assertions) null);
                 }

                 Object textColorTmp = PermissionCompat.lock;
                 textView.setTextColor(ColorResolver.getColor(context, textColor));
                 int backgroundColor;
                 switch (mapping[displayMode.ordinal()]) {
                     case 1:
                         backgroundColor = R.color.or_rubric_background;
                         break;
                     case 2:
                         backgroundColor = R.color.or_rubric_background_light;
                         break;
                     case 3:
                         backgroundColor = R.color.or_rubric_background_dark;
                         break;
                     default:
                         throw new x_2((Assertions) null);
                 }

                 // The background is applied as a tint list rather than a plain color, and it must
                 // resolve to a non-null value.
                 ColorStateList backgroundTint = PermissionCompat.getColorStateList(context, backgroundColor);
                 Intrinsics.checkNotNull(backgroundTint);
                 textView.setBackgroundTintList(backgroundTint);
             }
             break;
        }
    }

    public static final int VIEW_TYPE_RUBRIC = 0;
}
