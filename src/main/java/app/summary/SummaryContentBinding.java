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

import app.compat.CornerTreatment;
import app.compat.EdgeTreatment;
import app.compat.ShapeAppearanceModel;
import app.mlkit.logging.Closeables;
import app.tracking.ShapeModel;

/**
 * Untyped holder that stores either summary screen views or, through the other two constructors,
 * four corner treatments, four corner sizes and four edges of a shape.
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

	/**
	 * The n_2 argument is kept in fabView, and the stored field order differs from the parameter
	 * order: toolbarView and listView take the first image view and the second text view.
	 */
	public SummaryContentBinding(CoordinatorLayout coordinatorLayout, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, AppCompatImageView appCompatImageView2, OrFallbackView orFallbackView, n_2 includedLayout, ConstraintLayout constraintLayout, SummaryToolbarBinding summaryToolbarBinding, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
		this.rootLayout = coordinatorLayout;
		this.contentView = view;
		this.titleView = textView;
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

	/**
	 * Only the value 2 initialises anything; any other value leaves every field null.
	 */
	public SummaryContentBinding(int i) {
		if (i != 2) {
			return;
		}
		// Defaults: default corner treatments, corner sizes of 0 and empty edges from Closeables.
		this.rootLayout = new CornerTreatment();
		this.contentView = new CornerTreatment();
		this.titleView = new CornerTreatment();
		this.listView = new CornerTreatment();
		this.toolbarView = new app.compat.CornerSize(0.0f);
		this.searchView = new app.compat.CornerSize(0.0f);
		this.fallbackView = new app.compat.CornerSize(0.0f);
		this.fabView = new app.compat.CornerSize(0.0f);
		this.headerLayout = Closeables.createEmpty();
		this.toolbarBinding = Closeables.createEmpty();
		this.recyclerView = Closeables.createEmpty();
		this.floatingButton = Closeables.createEmpty();
	}

	public static void updateShape(ShapeModel shapeModel) {
		if (shapeModel instanceof CornerTreatment) {
			CornerTreatment cornerTreatment = (CornerTreatment) shapeModel;
		} else if (shapeModel instanceof EdgeTreatment) {
			EdgeTreatment edgeTreatment = (EdgeTreatment) shapeModel;
		}
	}

	/**
	 * First fills in the same defaults as the int constructor, then replaces every field with the
	 * model's value, so the defaults only show through where the model field is null.
	 */
	public SummaryContentBinding(ShapeAppearanceModel shapeAppearanceModel) {
		this.rootLayout = new CornerTreatment();
		this.contentView = new CornerTreatment();
		this.titleView = new CornerTreatment();
		this.listView = new CornerTreatment();
		this.toolbarView = new app.compat.CornerSize(0.0f);
		this.searchView = new app.compat.CornerSize(0.0f);
		this.fallbackView = new app.compat.CornerSize(0.0f);
		this.fabView = new app.compat.CornerSize(0.0f);
		this.headerLayout = Closeables.createEmpty();
		this.toolbarBinding = Closeables.createEmpty();
		this.recyclerView = Closeables.createEmpty();
		this.floatingButton = Closeables.createEmpty();
		// Order is clockwise from the top left: corners, then corner sizes, then the top, right,
		// bottom and left edges.
		this.rootLayout = shapeAppearanceModel.topLeftCorner;
		this.contentView = shapeAppearanceModel.topRightCorner;
		this.titleView = shapeAppearanceModel.bottomRightCorner;
		this.listView = shapeAppearanceModel.bottomLeftCorner;
		this.toolbarView = shapeAppearanceModel.topLeftCornerSize;
		this.searchView = shapeAppearanceModel.topRightCornerSize;
		this.fallbackView = shapeAppearanceModel.bottomRightCornerSize;
		this.fabView = shapeAppearanceModel.bottomLeftCornerSize;
		this.headerLayout = shapeAppearanceModel.topEdge;
		this.toolbarBinding = shapeAppearanceModel.rightEdge;
		this.recyclerView = shapeAppearanceModel.bottomEdge;
		this.floatingButton = shapeAppearanceModel.leftEdge;
	}
}
