/*
 * Binds one Rubric row that holds a horizontal list of its media. Each bind builds a new
 * MediaAdapter, gives it click listeners, and attaches an ItemObserver to the rubric's
 * rubricMedias entry so that paged lists reach the adapter. It also attaches SelectionObserver
 * instances that mirror the parent's mediaSelectable and selectAll values into the adapter, and
 * the adapter's selection flows back to the parent through SelectionStateUpdater. The bound fields
 * keep the previous bind's source and observers for the next bind's j calls. The parent's
 * scrollPositions map carries each row's offset between saveScrollPosition and
 * restoreScrollPosition.
 */
package app.media;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.RecyclerBinding;
import app.episode.Rubric;
import app.handlers.ActionHandler;
import app.restore.SelectableAdapter;
import app.restore.SelectableViewHolder;
import app.ui.util.ViewUtils;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViewHolder extends SelectableViewHolder {
    public final ArticleNativeBaseHolder viewModel;
    public final RecyclerBinding binding;
    /**
     * Orientation 0 is horizontal. One manager serves every bind of this holder, and it is what
     * the scroll save and restore read.
     */
    public final LinearLayoutManager layoutManager;
    // The observers of the last bind, removed when the row is bound again.
    private n0_2 boundMedias;
    private ItemObserver boundMediasObserver;
    private SelectionObserver boundSelectableObserver;
    private SelectionObserver boundSelectAllObserver;

    public MediaItemViewHolder(ArticleNativeBaseHolder viewModel, RecyclerBinding binding) {
        super(viewModel, binding);
        this.viewModel = viewModel;
        this.binding = binding;
        this.layoutManager = new LinearLayoutManager(binding.e.getContext(), 0, false);
    }

    @Override
    public final void bind(Object obj) {
        Rubric rubric = (Rubric) obj;
        super.bind(rubric);
        ArticleNativeBaseHolder articleNativeBaseHolder = this.viewModel;
        MediaAdapter mediaAdapter = new MediaAdapter(articleNativeBaseHolder.lifecycleOwner, articleNativeBaseHolder.isSelectable, articleNativeBaseHolder.isMultiSelect, false);
        mediaAdapter.clickListener = new MediaClickListener(articleNativeBaseHolder, rubric, 0);
        mediaAdapter.longClickListener = new MediaClickListener(articleNativeBaseHolder, rubric, 1);
        // Null when the rubric has no entry, and then this bind attaches no ItemObserver.
        n0_2 medias = (n0_2) articleNativeBaseHolder.rubricMedias.get(rubric);
        // The previous observers go to j before the fields are overwritten below, since after that
        // their references are lost.
        if (boundMedias != null) {
            boundMedias.j(boundMediasObserver);
        }
        articleNativeBaseHolder.mediaSelectable.j(boundSelectableObserver);
        articleNativeBaseHolder.selectAll.j(boundSelectAllObserver);
        // Stored even when null, so the next bind skips the j call rather than reaching an older
        // rubric's source.
        boundMedias = medias;
        if (medias != null) {
            ItemObserver itemObserver = new ItemObserver(this, rubric, mediaAdapter, 0);
            boundMediasObserver = itemObserver;
            medias.e(mediaAdapter.lifecycleOwner, itemObserver);
        }
        n0_2 mediaSelectable = articleNativeBaseHolder.mediaSelectable;
        SelectionObserver selectableObserver = new SelectionObserver(mediaAdapter, 0);
        LifecycleOwner lifecycleOwner = articleNativeBaseHolder.lifecycleOwner;
        mediaSelectable.e(lifecycleOwner, selectableObserver);
        boundSelectableObserver = selectableObserver;
        boundSelectAllObserver = new SelectionObserver(mediaAdapter, 1);
        articleNativeBaseHolder.selectAll.e(lifecycleOwner, boundSelectAllObserver);
        // The mapped selection and selectedMedias report to the parent through
        // SelectionStateUpdater modes 0 and 1, which key their caches by this rubric's id.
        p0_2 allSelectedSource = ViewUtils.map(mediaAdapter.getSelection(), new ActionHandler(mediaAdapter, 15));
        SelectionStateUpdater allSelectedUpdater = new SelectionStateUpdater(articleNativeBaseHolder, rubric, 0);
        m1_2 allSelectedObserver = new m1_2(1, allSelectedUpdater);
        articleNativeBaseHolder.allSelected.m(allSelectedSource, allSelectedObserver);
        q0_2 selectedMedias = mediaAdapter.selectedMedias;
        SelectionStateUpdater selectedMediasUpdater = new SelectionStateUpdater(articleNativeBaseHolder, rubric, 1);
        m1_2 selectedMediasObserver = new m1_2(1, selectedMediasUpdater);
        articleNativeBaseHolder.allSelectedMedias.m(selectedMedias, selectedMediasObserver);
        RecyclerView recyclerView = this.binding.recyclerView;
        // Rows share the parent's pool, so media cell views from one row can be reused by another.
        // Each row keeps up to 20 off-screen cells before they go to the pool.
        recyclerView.setRecycledViewPool(articleNativeBaseHolder.mediaViewPool);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(mediaAdapter);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so item
        // changes such as selection toggles redraw without the default cross-fade.
        SimpleItemAnimator q_2Var = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (q_2Var != null) {
            q_2Var.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public final void restoreScrollPosition() {
        SelectableAdapter adapter = this.viewModel;
        List list = adapter.currentItems;
        if (list != null) {
            Object current = this.item;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // The key is the row's index in the parent's current list. indexOf gives -1 when the
            // item is absent, and a key with no saved Pair leaves the scroll unchanged.
            int indexOf = list.indexOf(current);
            Pair savedPosition = (Pair) adapter.scrollPositions.get(indexOf);
            if (savedPosition != null) {
                // Scroll to the saved position with its offset
                LinearLayoutManager manager = this.layoutManager;
                int position = ((Number) savedPosition.getFirst()).intValue();
                int offset = ((Number) savedPosition.getSecond()).intValue();
                // Example: a saved Pair(3, -12) places item 3 with its leading edge 12 pixels
                // before the list's start.
                manager.scrollToPositionWithOffset(position, offset);
            }
        }
    }

    @Override
    public final void saveScrollPosition() {
        ViewGroup recyclerView = this.binding.recyclerView;
        int margin = 0;
        View childAt = recyclerView.getChildAt(0);
        // With no child laid out nothing is saved, so any earlier entry for this key stays.
        if (childAt != null) {
            Map map = this.viewModel.scrollPositions;
            Integer key = c();
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            Integer firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int top;
            // In the horizontal case the child's left edge stands in for its top, and its margin
            // comes from n0.m_2.c.
            if (linearLayoutManager.getOrientation() == 0) {
                top = childAt.getLeft();
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    margin = n0.m_2.c((ViewGroup.MarginLayoutParams) layoutParams);
                }
            } else {
                top = childAt.getTop();
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = null;
                }
                if (marginLayoutParams != null) {
                    margin = marginLayoutParams.topMargin;
                }
            }
            // Subtracting the margin measures from the child's outer edge. Example: left -40 with
            // margin 8 stores -48, which is later passed to scrollToPositionWithOffset.
            Integer offset = top - margin;
            map.put(key, new Pair(firstVisible, offset));
        }
    }
}
