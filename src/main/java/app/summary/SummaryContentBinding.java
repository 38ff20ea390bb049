/*
 * Keeps twelve of the summary screen's views and bindings, handed to the constructor, in public
 * non-final Object fields. Readers must cast each field back to its type, and any code may replace
 * a field after construction.
 */
package app.summary;

import android.support.v4.media.n_2;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdarix.onereader.feature.base.view.OrFallbackView;

/**
 * Untyped holder of the summary screen's views. R8 had merged Material's shape appearance builder
 * into this class; that part is ShapeAppearanceBuilder now.
 */
public final class SummaryContentBinding {
	public Object rootLayout;
	public Object contentView;
	public Object titleView;
	public Object listView;
	public Object toolbarView;
	public Object searchView;
	public Object fallbackView;
	public Object fabView;
	public Object headerLayout;
	public Object toolbarBinding;
	public Object recyclerView;
	public Object floatingButton;

	public SummaryContentBinding(CoordinatorLayout coordinatorLayout, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, AppCompatImageView appCompatImageView2, OrFallbackView orFallbackView, n_2 includedLayout, ConstraintLayout constraintLayout, SummaryToolbarBinding summaryToolbarBinding, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
		this.rootLayout = coordinatorLayout;
		this.contentView = view;
		this.titleView = textView;
		// Field names do not match what they hold here: toolbarView gets the first image view,
		// listView the second TextView, searchView the second image view and fabView the n_2
		// layout. Go by this assignment when casting.
		this.toolbarView = appCompatImageView;
		this.listView = textView2;
		this.searchView = appCompatImageView2;
		this.fallbackView = orFallbackView;
		this.fabView = includedLayout;
		this.headerLayout = constraintLayout;
		this.toolbarBinding = summaryToolbarBinding;
		this.recyclerView = recyclerView;
		this.floatingButton = floatingActionButton;
	}
}
