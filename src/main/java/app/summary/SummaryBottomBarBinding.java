/*
 * Holds the summary bottom bar's views so callers can reach them as typed fields. bind takes the
 * bar's root ConstraintLayout, fetches sixteen children by resource ID in a fixed order, and hands
 * them with the root to the constructor. The constructor stores each view once under a descriptive
 * name and, for some, again under the alias fields that the colouring code reads. A failed lookup
 * ends bind with a NullPointerException, so bind never returns a binding with a null child. Every
 * field is final and is set once, in the constructor.
 */
package app.summary;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;

public final class SummaryBottomBarBinding {
	public final View personalizeBackgroundView;
	public final ConstraintLayout bookmarkConstraint;
	public final ConstraintLayout listenConstraint;
	public final ConstraintLayout personalizeBottomButtons;
	public final ConstraintLayout personalizeConstraint;
	public final ConstraintLayout personalizeWidgetContainer;
	public final View rootLayout;
	public final ConstraintLayout shareConstraint;
	public final AppCompatImageView bookmarkIcon;
	public final AppCompatImageView listenIcon;
	public final AppCompatImageView personalizeIcon;
	public final AppCompatImageView shareIcon;
	public final ProgressBar listenProgressBar;
	public final TextView bookmarkText;
	public final TextView listenText;
	public final TextView personalizeText;
	public final TextView shareText;
	/**
	 * The same views under the names the display-mode observer (UiObserver kind 2) colours them by:
	 * the root, the two button backgrounds, the four buttons in layout order (personalize, listen,
	 * share, bookmark) and the listen progress.
	 */
	public final View root;
	/**
	 * startButton is the same object as personalizeBackgroundView, and endButton is the same
	 * object as personalizeBottomButtons. If the constructor changes what it assigns to one member
	 * of a pair but not the other, the two names point at different views.
	 */
	public final View startButton;
	public final View endButton;
	public final AppCompatImageView firstIcon, secondIcon, thirdIcon, fourthIcon;
	public final TextView firstLabel, secondLabel, thirdLabel, fourthLabel;
	public final ProgressBar progressBar;

	// Looks up each child view; the ID of the first missing one is reported.
	public static SummaryBottomBarBinding bind(ConstraintLayout constraintLayout) {
		// i is reassigned to each ID just before that ID is looked up. When a null check fails and
		// control drops out of the nesting to the throw, i still names the missing view. For
		// example, if bookmark_text is absent, the chain stops with i equal to R.id.bookmark_text,
		// after the two earlier bookmark views were already found.
		int i = R.id.bookmark_constraint;
		ConstraintLayout constraintLayout2 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.bookmark_constraint);
		if (constraintLayout2 != null) {
			i = R.id.bookmark_icon;
			AppCompatImageView appCompatImageView = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.bookmark_icon);
			if (appCompatImageView != null) {
				i = R.id.bookmark_text;
				TextView textView = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.bookmark_text);
				if (textView != null) {
					i = R.id.listen_constraint;
					ConstraintLayout constraintLayout3 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.listen_constraint);
					if (constraintLayout3 != null) {
						i = R.id.listen_icon;
						AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.listen_icon);
						if (appCompatImageView2 != null) {
							i = R.id.listen_progress_bar;
							ProgressBar progressBar = (ProgressBar) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.listen_progress_bar);
							if (progressBar != null) {
								i = R.id.listen_text;
								TextView textView2 = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.listen_text);
								if (textView2 != null) {
									i = R.id.personalize_bottom_buttons;
									ConstraintLayout constraintLayout4 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_bottom_buttons);
									if (constraintLayout4 != null) {
										i = R.id.personalize_constraint;
										ConstraintLayout constraintLayout5 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_constraint);
										if (constraintLayout5 != null) {
											i = R.id.personalize_icon;
											AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_icon);
											if (appCompatImageView3 != null) {
												i = R.id.personalize_text;
												TextView textView3 = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_text);
												if (textView3 != null) {
													i = R.id.personalize_widget_background_view;
													// The background view is the one child kept as a
													// plain View with no cast, so any view type under
													// this ID is accepted. The other lookups cast, and a
													// wrong type there throws ClassCastException instead
													// of the missing-view error.
													View viewK = com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_widget_background_view);
													if (viewK != null) {
														i = R.id.personalize_widget_container;
														ConstraintLayout constraintLayout6 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.personalize_widget_container);
														if (constraintLayout6 != null) {
															i = R.id.share_constraint;
															ConstraintLayout constraintLayout7 = (ConstraintLayout) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.share_constraint);
															if (constraintLayout7 != null) {
																i = R.id.share_icon;
																AppCompatImageView appCompatImageView4 = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.share_icon);
																if (appCompatImageView4 != null) {
																	i = R.id.share_text;
																	TextView textView4 = (TextView) com.facebook.imagepipeline.nativecode.b_2.k(constraintLayout, R.id.share_text);
																	if (textView4 != null) {
																		// Reached only when all sixteen lookups are
																		// non-null. The arguments follow the constructor's
																		// parameter order: the root, then the children
																		// sorted by ID name (bookmark, listen, personalize,
																		// share).
																		return new SummaryBottomBarBinding(constraintLayout, constraintLayout2, appCompatImageView, textView, constraintLayout3, appCompatImageView2, progressBar, textView2, constraintLayout4, constraintLayout5, appCompatImageView3, textView3, viewK, constraintLayout6, constraintLayout7, appCompatImageView4, textView4);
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
					}
				}
			}
		}
		// Reached only through a failed null check, since the success path returns.
		// getResourceName turns the integer ID into its full resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(i)));
	}

	/**
	 * Stores each argument as given, with no null check. Several arguments are stored twice, once
	 * in a descriptive field and once in an alias, as assigned below.
	 */
	public SummaryBottomBarBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView2, ProgressBar progressBar, TextView textView2, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, AppCompatImageView appCompatImageView3, TextView textView3, View view, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, AppCompatImageView appCompatImageView4, TextView textView4) {
		this.rootLayout = constraintLayout;
		this.bookmarkConstraint = constraintLayout2;
		this.bookmarkIcon = appCompatImageView;
		this.bookmarkText = textView;
		this.listenConstraint = constraintLayout3;
		this.listenIcon = appCompatImageView2;
		this.listenProgressBar = progressBar;
		this.listenText = textView2;
		this.personalizeBottomButtons = constraintLayout4;
		this.personalizeConstraint = constraintLayout5;
		this.personalizeIcon = appCompatImageView3;
		this.personalizeText = textView3;
		this.personalizeBackgroundView = view;
		this.personalizeWidgetContainer = constraintLayout6;
		this.shareConstraint = constraintLayout7;
		this.shareIcon = appCompatImageView4;
		this.shareText = textView4;
		// The root layout becomes root as well as rootLayout. The background view and the
		// bottom-buttons container become startButton and endButton.
		this.root = constraintLayout;
		this.startButton = view;
		this.endButton = constraintLayout4;
		// Alias order differs from parameter order: first takes the personalize pair, second
		// listen, third share and fourth bookmark. Swapping two of these lines changes which
		// button the alias-based code colours.
		this.firstIcon = appCompatImageView3;
		this.firstLabel = textView3;
		this.secondIcon = appCompatImageView2;
		this.secondLabel = textView2;
		this.thirdIcon = appCompatImageView4;
		this.thirdLabel = textView4;
		this.fourthIcon = appCompatImageView;
		this.fourthLabel = textView;
		// progressBar and listenProgressBar are the same object.
		this.progressBar = progressBar;
	}
}
