/*
 * Binds one Song row. setVariable stores viewModel (id 5, bit 0) or context (id 2, bit 1) and
 * requests a rebind. executeBindings then writes the artist, order, title and formatted duration
 * from a snapshot of the flags. No LiveData is observed, so H returns false and work is scheduled
 * only by setVariable or invalidateAll. Bit 2, set by invalidateAll, triggers one-time styling:
 * clearing the text views, applying vertical margins of 8 to the root layout and possibly setting
 * the order text to size 18.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.AutoSizingTextView;

import app.episode.Song;
import app.mlkit.logging.DurationFormatter;
import app.mlkit.logging.ViewUtils;

import app.util.AppUtilsKt;

public final class MediaItemBinding extends TitleBindingBase {

	/* bit 0 (0x1L): viewModel, bit 1 (0x2L): context, bit 2 (0x4L): first binding after invalidateAll() */
	public long mDirtyFlags = -1L;
	/**
	 * Root layout from slot 0; its vertical margins are set during the bit 2 styling.
	 */
	public final ConstraintLayout mBoundView0;

	public MediaItemBinding(View rootView) {
		// Five slots are requested and no id map is passed, because every view in the row carries
		// an expression.
		this(rootView, androidx.databinding.i_2.G(rootView, 5, null, null));
	}

	private MediaItemBinding(View rootView, Object[] bindings) {
		super(null, rootView, (TextView) bindings[3], (TextView) bindings[4], (AutoSizingTextView) bindings[1], (TextView) bindings[2]);
		titleView.setTag(null);
		subtitleView.setTag(null);
		mBoundView0 = (ConstraintLayout) bindings[0];
		mBoundView0.setTag(null);
		autoSizingTitleView.setTag(null);
		footerView.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Replaces rather than ORs, so pending bits 0 and 1 are dropped; bit 2 alone still
				// triggers every block because the masks 0x7 and 0x5 both include it.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean H(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only ids 5 and 2 are accepted; each stores its value, sets its bit and requests a
		// rebind, and any other id returns false.
		if (5 == variableId) {
			this.viewModel = (Song) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(5);
			requestRebind();
		}
		else {
			if (2 != variableId) {
				return false;
			}
			this.context = (Context) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(2);
			requestRebind();
		}
		return true;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Song viewModel = this.viewModel;
		Context context = this.context;
		// 0x7 covers viewModel, context and the initial bind, so the duration text is recomputed
		// whenever any of the three changes.
		long viewModelOrContextDirty = dirtyFlags & 0x7L;
		String viewModelArtist = null;
		String viewModelGetOrderJavaLangString = null;
		String viewModelGetTitle = null;
		String viewModelGetDurationAppContextJavaLangString = null;

		if (viewModelOrContextDirty != 0) {

			// Context (bit 1) is left out of 0x5 because artist, order and title do not depend on
			// it. With viewModel null, the order text becomes "0" and artist and title stay null.
			if ((dirtyFlags & 0x5L) != 0) {
					int viewModelGetOrder = 0;
					if (viewModel != null) {
						// read viewModel.title
						viewModelGetTitle = viewModel.title;
						// read viewModel.order
						viewModelGetOrder = viewModel.order;
						// read viewModel.artist
						viewModelArtist = viewModel.artist;
					}

					// read String.valueOf(viewModel.order)
					viewModelGetOrderJavaLangString = String.valueOf(viewModelGetOrder);
			}

			// read DurationFormatter.format(viewModel.duration, true, context)
			viewModelGetDurationAppContextJavaLangString = DurationFormatter.format(viewModel != null ? viewModel.duration : 0, true, context);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The artist goes to titleView, the order to the auto-sizing view, and the
			// title to the footer.
			com.facebook.imagepipeline.nativecode.b_2.x(this.titleView, viewModelArtist);
			com.facebook.imagepipeline.nativecode.b_2.x(this.autoSizingTitleView, viewModelGetOrderJavaLangString);
			com.facebook.imagepipeline.nativecode.b_2.x(this.footerView, viewModelGetTitle);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			ViewUtils.clear(this.titleView);
			ViewUtils.clear(this.subtitleView);
			AppUtilsKt.setVerticalMargins(this.mBoundView0, 8);
			ViewUtils.clear(this.autoSizingTitleView);
			// the text is enlarged when the value computed for the view's context is 5, 1 or 2
			AutoSizingTextView autoSizingTitleView = this.autoSizingTitleView;
			Context titleContext = autoSizingTitleView.getContext();
			if (com.bumptech.glide.c_2.e(titleContext) == 5) {
				autoSizingTitleView.setTextSize(18);
			}
			AutoSizingTextView autoSizingTitleView1 = this.autoSizingTitleView;
			Context titleContext1 = autoSizingTitleView1.getContext();
			if (com.bumptech.glide.c_2.e(titleContext1) == 1) {
				autoSizingTitleView1.setTextSize(18);
			}
			AutoSizingTextView autoSizingTitleView2 = this.autoSizingTitleView;
			Context titleContext2 = autoSizingTitleView2.getContext();
			if (com.bumptech.glide.c_2.e(titleContext2) == 2) {
				autoSizingTitleView2.setTextSize(18);
			}
			ViewUtils.clear(this.footerView);
		}
		// With dirtyFlags set to 0x2 (only context changed), 0x7 is non-zero, 0x5 and 0x4 are
		// zero, so only subtitleView is rewritten with the duration.
		if (viewModelOrContextDirty != 0) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.subtitleView, viewModelGetDurationAppContextJavaLangString);
		}
	}
}
