/*
 * Shows a native article page as a nested RecyclerView fed by an ArticleNativeAdapter. bindContent
 * accepts only ArticlesPageNativeModel. It swaps in fresh scroll and touch listeners for that
 * model, submits the page's component list to the adapter's list updater, then copies the page
 * settings down. bindStyle repeats only the settings copy, so style changes reach components and
 * section items without the list being submitted again. Models of other types are logged and
 * ignored.
 */
package app.article.holder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.onereader.feature.article.model.ArticleNativeSectionModel;
import com.evdarix.onereader.feature.article.model.ArticlesPageNativeModel;

import app.article.ArticleItem;
import app.article.ArticleNativeAdapter;
import app.article.EmptyViewHolder;
import app.article.PageItem;
import app.image3.MultiRoleHolder;
import common.Checks;
import app.content.ArticleContentItem;
import app.function.NoArgAction;

import java.util.Iterator;
import java.util.List;

public final class ArticlesPageViewHolder extends EmptyViewHolder {
    public final ArticleNativeAdapter adapter;
    public final MultiRoleHolder binding;
    public static final String TAG = ArticlesPageViewHolder.class.getSimpleName();
    /**
     * The listener is kept so a rebind can remove the previous model's listener first; without
     * that, listeners from earlier pages would pile up on the RecyclerView.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView.OnItemTouchListener touchListener;

    public ArticlesPageViewHolder(View view) {
        super(view);
        RecyclerView recyclerView = (RecyclerView) view;
        // The root view is itself the RecyclerView, so it is passed in both positions.
        this.binding = new MultiRoleHolder(10, recyclerView, recyclerView);
        this.adapter = new ArticleNativeAdapter();
        ((RecyclerView) this.binding.second).setAdapter(this.adapter);
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        // A non-PageItem makes the cast throw; a PageItem of another kind is only logged.
        PageItem model = (PageItem) articleContentItem;
        if (!(model instanceof ArticlesPageNativeModel)) {
            Log.d(TAG, "onModelBound: model wrong type " + model);
            return;
        }
        MultiRoleHolder multiRoleHolder = this.binding;
        RecyclerView recyclerView = (RecyclerView) multiRoleHolder.second;
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
        }
        // Built for the current model, so it replaces the earlier listener rather than joining it.
        this.scrollListener = new androidx.recyclerview.widget.x_2(model, 4);
        recyclerView.addOnScrollListener(this.scrollListener);
        // Taps on empty list space toggle this model's navigation.
        NavToggleTouchListener listener = new NavToggleTouchListener(model);
        if (this.touchListener != null) {
            recyclerView.removeOnItemTouchListener(this.touchListener);
        }
        this.touchListener = listener;
        recyclerView.addOnItemTouchListener(listener);
        List<ArticleItem> components = ((ArticlesPageNativeModel) model).getComponents();
        androidx.activity.b_2 callback = new androidx.activity.b_2(this, 9);
        // The components are handed to the adapter's list updater together with a callback built
        // around this holder.
        this.adapter.listUpdater.b(components, callback);
        // Runs right after submission, so the page's current settings are copied into the same
        // component objects just handed to the adapter.
        updateComponents(model);
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        // A non-PageItem makes the cast throw; null reaches updateComponents and fails its
        // parameter check there.
        updateComponents((PageItem) articleContentItem);
    }

    // Copies the page's settings to each component and to the items of each section.
    public final void updateComponents(PageItem pageItem) {
        Checks.checkParameterNotNull(pageItem, "model");
        if (!(pageItem instanceof ArticlesPageNativeModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + pageItem);
            return;
        }
        Iterator<ArticleItem> it = ((ArticlesPageNativeModel) pageItem).getComponents().iterator();
        while (it.hasNext()) {
            ArticleItem next = it.next();
            next.setOnToggleNavListener(pageItem.getOnToggleNavListener());
            next.setLineSpacingMultiplier(pageItem.getLineSpacingMultiplier());
            next.setTextSizeMultiplier(pageItem.getTextSizeMultiplier());
            next.setDisplayMode(pageItem.getDisplayMode());
            next.setOnClickListener(pageItem.getOnClickListener());
            // The item's optional alertModelUpdated hook runs once per item, after its five
            // settings are copied; items without a hook are just updated.
            NoArgAction alertModelUpdated = next.getAlertModelUpdated();
            if (alertModelUpdated != null) {
                alertModelUpdated.invoke();
            }
            // Section items receive the same settings one level down; items nested deeper than
            // that are not walked.
            if (next instanceof ArticleNativeSectionModel) {
                Iterator<ArticleItem> it2 = ((ArticleNativeSectionModel) next).getItems().iterator();
                while (it2.hasNext()) {
                    ArticleItem next2 = it2.next();
                    next2.setOnToggleNavListener(pageItem.getOnToggleNavListener());
                    next2.setLineSpacingMultiplier(pageItem.getLineSpacingMultiplier());
                    next2.setTextSizeMultiplier(pageItem.getTextSizeMultiplier());
                    next2.setDisplayMode(pageItem.getDisplayMode());
                    next2.setOnClickListener(pageItem.getOnClickListener());
                    NoArgAction alertModelUpdated2 = next2.getAlertModelUpdated();
                    if (alertModelUpdated2 != null) {
                        alertModelUpdated2.invoke();
                    }
                }
            }
        }
    }
}
