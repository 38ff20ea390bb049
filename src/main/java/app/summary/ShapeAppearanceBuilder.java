package app.summary;

import app.compat.CornerTreatment;
import app.compat.EdgeTreatment;
import app.compat.ShapeAppearanceModel;
import app.mlkit.logging.Closeables;
import app.tracking.ShapeModel;

/**
 * Material's shape appearance builder (a library's internals: four corner treatments, four corner
 * sizes and four edges of a shape), which R8 merged into SummaryContentBinding: moved aside here
 * and left out of the build (tools/exclude.txt).
 */
public final class ShapeAppearanceBuilder {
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
	 * Only the value 2 initialises anything; any other value leaves every field null.
	 */
	public ShapeAppearanceBuilder(int i) {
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
	public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearanceModel) {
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
