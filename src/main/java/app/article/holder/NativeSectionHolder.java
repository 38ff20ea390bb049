/*
 * Shows a nested section of article items in an inner RecyclerView, with separator and background
 * colours picked by display mode. The constructor requires the recycler, a constraint layout and a
 * separator view, and sets up a lazy ArticleNativeAdapter that stays with the holder across binds.
 * bindContent installs a vertical LinearLayoutManager and the adapter, loads the section's items,
 * then calls updateModel. updateModel, which is also bindStyle, reloads the items and recolours
 * the separator and recycler for the model's display mode.
 */
package app.article.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleItem;
import app.article.ArticleNativeAdapter;
import app.article.ArticleViewHolder;
import app.messaging.ArticleSeparatorBinding;
import colors.ColorCompat;
import app.content.ArticleContentItem;
import dispatch.ConstructorMarker;
import lang.ArticleAdapterLazy;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.article.model.ArticleNativeSectionModel;

public final class NativeSectionHolder extends ArticleViewHolder {

    public static final String TAG = NativeSectionHolder.class.getSimpleName();

    /**
     * root is the FrameLayout item view, firstView the inner recycler, secondView the constraint
     * layout and thirdView the separator.
     */
    public final ArticleSeparatorBinding binding;

    /**
     * Built from AdapterFactory.INSTANCE, so the adapter is created on first getValue and the same
     * instance is reused by every later bind of this holder.
     */
    public final ArticleAdapterLazy adapter;

    public NativeSectionHolder(View itemView) {
        super(itemView);
        // viewId is moved forward before each lookup, so a null result is reported by the ID of
        // that view.
        int viewId = R.id.article_native_section_recycler;
        RecyclerView articleNativeSectionRecycler = (RecyclerView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.article_native_section_recycler);
        if (articleNativeSectionRecycler != null) {
            viewId = R.id.constraint;
            ConstraintLayout constraint = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.constraint);
            if (constraint != null) {
                viewId = R.id.separator;
                View separator = com.facebook.imagepipeline.nativecode.b_2.k(itemView, R.id.separator);
                if (separator != null) {
                    this.binding = new ArticleSeparatorBinding((FrameLayout) itemView, articleNativeSectionRecycler, constraint, separator, 12);
                    AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
                    this.adapter = new ArticleAdapterLazy(adapterFactory);
                    return;
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(viewId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        ArticleItem articleItem = (ArticleItem) articleContentItem;
        if (!(articleItem instanceof ArticleNativeSectionModel)) {
            Log.d(TAG, "onModelBound: model wrong type " + articleItem);
            return;
        }
        ArticleSeparatorBinding viewBinding = this.binding;
        Context sectionContext = ((FrameLayout) viewBinding.root).getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(sectionContext);
        // A new layout manager is created on every bind, and it prefetches 4 items of the nested
        // list when the outer list lays it out.
        layoutManager.setInitialPrefetchItemCount(4);
        ((RecyclerView) viewBinding.firstView).setLayoutManager(layoutManager);
        ((RecyclerView) viewBinding.firstView).setAdapter((ArticleNativeAdapter) this.adapter.getValue());
        ((ArticleNativeAdapter) this.adapter.getValue()).setItems(((ArticleNativeSectionModel) articleItem).getItems());
        // updateModel passes the same item list to the adapter again before applying colours.
        updateModel(articleItem);
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        updateModel((ArticleItem) articleContentItem);
    }

    public final void updateModel(ArticleItem model) {
        if (!(model instanceof ArticleNativeSectionModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
            return;
        }
        ArticleNativeSectionModel articleNativeSectionModel = (ArticleNativeSectionModel) model;
        ((ArticleNativeAdapter) this.adapter.getValue()).setItems(articleNativeSectionModel.getItems());
        View view = (View) this.binding.thirdView;
        Context context = this.itemView.getContext();
        DisplayMode displayMode = model.getDisplayMode();
        // The section map turns the mode into cases 1–3. Any mode without an entry reads 0 and
        // reaches the default branch, which throws.
        int[] displayModeMap = SectionDisplayModeMap.$SwitchMap$com$evdarix$onereader$data$DisplayMode;

        int separatorColor;
        // Separator colour: DARK uses the dark separator, LIGHT the light one, and AUTO the plain
        // resource, which can resolve per configuration.
        switch (displayModeMap[displayMode.ordinal()]) {
            case 1:
                separatorColor = R.color.or_article_note_separator_dark;
                break;
            case 2:
                separatorColor = R.color.or_article_note_separator_light;
                break;
            case 3:
                separatorColor = R.color.or_article_note_separator;
                break;
            default:
                throw new androidx.fragment.app.x_2((ConstructorMarker) null);
        }
        // Resource IDs are turned into colour ints with the item view's context before they are
        // applied.
        view.setBackgroundColor(ColorCompat.getColor(context, separatorColor));
        View articleNativeSectionRecycler = (RecyclerView) this.binding.firstView;
        Context context2 = this.itemView.getContext();
        DisplayMode displayMode2 = articleNativeSectionModel.getDisplayMode();

        int backgroundColor;
        // The recycler background follows the same three cases, with the section background
        // resources in place of the separator ones.
        switch (displayModeMap[displayMode2.ordinal()]) {
            case 1:
                backgroundColor = R.color.or_article_section_bg_dark;
                break;
            case 2:
                backgroundColor = R.color.or_article_section_bg_light;
                break;
            case 3:
                backgroundColor = R.color.or_article_section_bg;
                break;
            default:
                throw new androidx.fragment.app.x_2((ConstructorMarker) null);
        }
        articleNativeSectionRecycler.setBackgroundColor(ColorCompat.getColor(context2, backgroundColor));
    }
}
