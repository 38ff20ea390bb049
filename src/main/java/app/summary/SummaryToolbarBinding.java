/*
 * Holds the summary toolbar's views for the summary screens. bind casts the given view to
 * AppBarLayout, fetches twelve children by resource ID, and passes them to the constructor with
 * the app bar given twice. The constructor stores each in an Object field whose name says nothing
 * about its content, and the getters cast those fields back to the view types. searchView and
 * titleView keep typed final copies of the search bar and the title.
 */
package app.summary;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.tornetec.android.afpress.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evdarix.onereader.feature.summary.view.SummarySearchView;
import com.evdarix.onereader.feature.summary.view.ToolbarSummarySearchResultCounter;

/**
 * Holds the child views of the summary toolbar (from bind) in untyped fields. R8 had merged
 * Lottie's transform animation into this class; that part is TransformKeyframeAnimation now.
 */
public final class SummaryToolbarBinding {
	/**
	 * The Object fields hold views, not matrices or animation values. matrix and skewMatrix hold
	 * the app bar, scaleMatrix the close button, and position, scale and rotation the guideline,
	 * end-padding and start-padding guidelines. concatMatrix holds the logo, opacity the reading
	 * progress, matrixValues the search button, skew the result counter, skewAngle the search
	 * view, startOpacity the subtitle, anchorPoint the summary button and endOpacity the title.
	 */
	public final Object matrix;
	public final Object skewMatrix;
	public final Object scaleMatrix;
	/**
	 * Non-final fields can be reassigned after bind. The getters that read them cast to a fixed
	 * type, so storing another type there makes that getter throw ClassCastException.
	 */
	public Object position;
	public Object scale;
	public Object rotation;
	public final Object concatMatrix;
	public Object opacity;
	public final Object matrixValues;
	public Object skew;
	public Object skewAngle;
	public Object startOpacity;
	public Object anchorPoint;
	public Object endOpacity;
	/** The search bar and the title, under the names the web view callbacks read. */
	public final SummarySearchView searchView;
	public final TextView titleView;

	// Looks up each child view; the ID of the first missing one is reported.
	public static SummaryToolbarBinding bind(View view) {
		// Cast before any lookup, so a view that is not an AppBarLayout fails with
		// ClassCastException rather than with the missing-view error.
		AppBarLayout appBarLayout = (AppBarLayout) view;
		// id is set to each ID just before its lookup, so the throw below names the first child
		// found null. For example, a missing logo_image leaves id equal to R.id.logo_image, after
		// the four earlier views were found.
		int id = R.id.close_button;
		AppCompatImageView closeButton = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.close_button);
		if (closeButton != null) {
			id = R.id.guideline;
			Guideline guideline = (Guideline) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.guideline);
			if (guideline != null) {
				id = R.id.guideline_padding_end;
				Guideline guideline2 = (Guideline) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.guideline_padding_end);
				if (guideline2 != null) {
					id = R.id.guideline_padding_start;
					Guideline guideline3 = (Guideline) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.guideline_padding_start);
					if (guideline3 != null) {
						id = R.id.logo_image;
						AppCompatImageView logoImage = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.logo_image);
						if (logoImage != null) {
							id = R.id.reading_progress;
							ProgressBar readingProgress = (ProgressBar) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.reading_progress);
							if (readingProgress != null) {
								id = R.id.search_button;
								AppCompatImageView imageView3 = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.search_button);
								if (imageView3 != null) {
									id = R.id.search_result_counter;
									ToolbarSummarySearchResultCounter searchResultCounter = (ToolbarSummarySearchResultCounter) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.search_result_counter);
									if (searchResultCounter != null) {
										id = R.id.search_view;
										SummarySearchView summarySearchView = (SummarySearchView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.search_view);
										if (summarySearchView != null) {
											id = R.id.subtitle;
											TextView textView3 = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.subtitle);
											if (textView3 != null) {
												id = R.id.summary_button;
												AppCompatImageView imageView4 = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.summary_button);
												if (imageView4 != null) {
													id = R.id.title;
													TextView textView4 = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(view, R.id.title);
													if (textView4 != null) {
														// The app bar is passed twice, filling matrix and
														// skewMatrix with the same object.
														return new SummaryToolbarBinding(appBarLayout, appBarLayout, closeButton, guideline, guideline2, guideline3, logoImage, readingProgress, imageView3, searchResultCounter, summarySearchView, textView3, imageView4, textView4);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a null check fails, because the success path returns.
		String strResourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
	}

	public SummaryToolbarBinding(AppBarLayout appBarLayout, AppBarLayout appBarLayout2, AppCompatImageView appCompatImageView, Guideline guideline, Guideline guideline2, Guideline guideline3, AppCompatImageView appCompatImageView2, ProgressBar progressBar, AppCompatImageView appCompatImageView3, ToolbarSummarySearchResultCounter toolbarSummarySearchResultCounter, SummarySearchView summarySearchView, TextView textView, AppCompatImageView appCompatImageView4, TextView textView2) {
		this.matrix = appBarLayout;
		this.skewMatrix = appBarLayout2;
		this.scaleMatrix = appCompatImageView;
		this.position = guideline;
		this.scale = guideline2;
		this.rotation = guideline3;
		this.concatMatrix = appCompatImageView2;
		this.opacity = progressBar;
		this.matrixValues = appCompatImageView3;
		this.skew = toolbarSummarySearchResultCounter;
		this.skewAngle = summarySearchView;
		this.startOpacity = textView;
		this.anchorPoint = appCompatImageView4;
		this.endOpacity = textView2;
		this.searchView = summarySearchView;
		this.titleView = textView2;
	}

	// The binding's views, as the summary screens name them (bind stores them in the fields above).
	public final AppBarLayout getAppBar() { return (AppBarLayout) this.skewMatrix; }
	public final AppCompatImageView getCloseButton() { return (AppCompatImageView) this.scaleMatrix; }
	public final AppCompatImageView getSearchButton() { return (AppCompatImageView) this.matrixValues; }
	public final ToolbarSummarySearchResultCounter getSearchResultCounter() { return (ToolbarSummarySearchResultCounter) this.skew; }
	public final AppCompatImageView getSummaryButton() { return (AppCompatImageView) this.anchorPoint; }
	public final AppCompatImageView getLogoImage() { return (AppCompatImageView) this.concatMatrix; }
	public final ProgressBar getReadingProgress() { return (ProgressBar) this.opacity; }
	/**
	 * getSearchView and getTitle read the final typed copies, so they keep returning the bound
	 * views even if skewAngle or endOpacity is later reassigned.
	 */
	public final SummarySearchView getSearchView() { return this.searchView; }
	public final TextView getSubtitle() { return (TextView) this.startOpacity; }
	public final TextView getTitle() { return this.titleView; }
}
