/*
 * Binds a catalog list item with four media cards to the ApplicationViewModel held in state,
 * refreshing only what changed through a bit set of dirty flags. setVariable stores the view model
 * and sets bit 9, and H, given a local field id from 0 to 6, sets the bit of the matching
 * LiveData; the setVariable path calls requestRebind, which in turn leads to executeBindings.
 * executeBindings takes a snapshot of the flags under the lock and clears them, re-registers and
 * reads each dirty LiveData, derives visibility and count text, and writes them into the views.
 * invalidateAll sets only bit 10, and that still selects every block because every mask includes
 * bits 9 and 10.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.booking.Config;
import app.catalog.ApplicationViewModel;
import app.mlkit.logging.ViewUtils;

public final class MediaCatalogBinding extends ListItemBinding {

	/**
	 * Maps view resource ids to their slots in the 36-entry bindings array requested by the public
	 * constructor, covering slots 15 to 35.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.divider, 15);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.container, 16);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.offerContainer, 17);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.magazinesCard, 18);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.magazinesContainer, 19);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.magazinesImageView, 20);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.magazinesArrow, 21);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.newspapersCard, 22);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.newspapersContainer, 23);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.newspapersImageView, 24);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.newspapersArrow, 25);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.videosCard, 26);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.videosContainer, 27);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.videosImageView, 28);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.videosArrow, 29);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.podcastsCard, 30);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.podcastsContainer, 31);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.podcastsImageView, 32);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.podcastsArrow, 33);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.emptyView, 34);
		sViewsWithIds.put(com.tornetec.android.afpress.R.id.empty_image, 35);
	}

	/*
	 * bits 0-6: the view model's LiveData fields (local field ids 0-6),
	 * bit 9 (0x200L): vm, bit 10 (0x400L): first binding after invalidateAll()
	 */
	public long mDirtyFlags = -1L;

	/**
	 * The 36 passed here is the size of the bindings array, so slot indices up to 35 are valid in
	 * the private constructor.
	 */
	public MediaCatalogBinding(View rootView) {
		this(rootView, androidx.databinding.i_2.G(rootView, 36, null, sViewsWithIds));
	}

	/**
	 * The array slots are cast in the order the superclass constructor expects its view
	 * parameters, so reordering them would bind the wrong views.
	 */
	private MediaCatalogBinding(View rootView, Object[] bindings) {
		super(null, rootView,
				(TextView) bindings[14],
				(LinearLayout) bindings[34],
				(TextView) bindings[1],
				(CardView) bindings[18],
				(TextView) bindings[3],
				(ImageView) bindings[20],
				(TextView) bindings[2],
				(LottieAnimationView) bindings[4],
				(LottieAnimationView) bindings[7],
				(CardView) bindings[22],
				(TextView) bindings[6],
				(ImageView) bindings[24],
				(TextView) bindings[5],
				(CardView) bindings[30],
				(TextView) bindings[12],
				(ImageView) bindings[32],
				(TextView) bindings[11],
				(LottieAnimationView) bindings[13],
				(CardView) bindings[26],
				(TextView) bindings[9],
				(ImageView) bindings[28],
				(TextView) bindings[8],
				(LottieAnimationView) bindings[10]);
		// The bound views have their tags cleared here.
		titleView.setTag(null);
		firstTitle.setTag(null);
		firstSubtitle.setTag(null);
		subtitleView.setTag(null);
		firstAnimation.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		secondAnimation.setTag(null);
		secondTitle.setTag(null);
		secondSubtitle.setTag(null);
		thirdSubtitle.setTag(null);
		thirdTitle.setTag(null);
		thirdAnimation.setTag(null);
		fourthTitle.setTag(null);
		fourthSubtitle.setTag(null);
		fourthAnimation.setTag(null);
		// The root view is tagged with this binding under the dataBinding id.
		rootView.setTag(com.tornetec.android.afpress.R.id.dataBinding, this);
		// Schedules the first full bind, and this replaces the initial -1 flags with bit 10 alone.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 1024L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// True while any bit is set, including the bit 10 left by invalidateAll until
		// executeBindings clears it.
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean H(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0 :
				return onChangeVmPressLoading((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeVmMagazinesSize((LiveData<Integer>) object, fieldId);
			case 2 :
				return onChangeVmPodcastsSize((LiveData<Integer>) object, fieldId);
			case 3 :
				return onChangeVmPodcastsLoading((LiveData<Boolean>) object, fieldId);
			case 4 :
				return onChangeVmVideosLoading((LiveData<Boolean>) object, fieldId);
			case 5 :
				return onChangeVmNewspapersSize((LiveData<Integer>) object, fieldId);
			case 6 :
				return onChangeVmVideosSize((LiveData<Integer>) object, fieldId);
		}
		return false;
	}
	/**
	 * Sets bit 0 only when fieldId is 0, and true tells the caller a rebind is needed; any other
	 * fieldId changes nothing and returns false.
	 */
	private boolean onChangeVmPressLoading(LiveData<Boolean> vmPressLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Uses the same pattern for bit 1, and the handlers below set bits 2 to 6 in the order of the
	 * switch cases.
	 */
	private boolean onChangeVmMagazinesSize(LiveData<Integer> vmMagazinesSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmPodcastsSize(LiveData<Integer> vmPodcastsSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmPodcastsLoading(LiveData<Boolean> vmPodcastsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmVideosLoading(LiveData<Boolean> vmVideosLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmNewspapersSize(LiveData<Integer> vmNewspapersSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmVideosSize(LiveData<Integer> vmVideosSize, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			// config is not used by this layout
			Config config = (Config) variable;
		}
		else if (2 == variableId) {
			// appContext is not used by this layout
			Context appContext = (Context) variable;
		}
		else if (12 == variableId) {
			this.state = (ApplicationViewModel) variable;
			synchronized(this) {
				// Bit 9 appears in every LiveData mask, so a new view model makes executeBindings
				// re-register and re-read all seven LiveData fields.
				mDirtyFlags |= 0x200L;
			}
			notifyPropertyChanged(12);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Taking the snapshot and zeroing the flags under the same lock means changes that arrive
		// during the bind set fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ApplicationViewModel vm = this.state;
		int pressAnimationVisibility;
		String magazinesSizeText;
		String podcastsSizeText;
		int podcastsSizeVisibility;
		int podcastsAnimationVisibility;
		int videosSizeVisibility;
		String newspapersSizeText;
		int pressSizeVisibility;
		String videosSizeText;
		int videosAnimationVisibility;

		// 0x67f covers bits 0 to 6, 9 and 10. For example, with dirtyFlags set to 0x2
		// (magazinesSize changed) the block is entered, but 0x601 & 0x2 is 0, so the press values
		// fall back to 0 and only the 0x602 block computes anything.
		if ((dirtyFlags & 0x67fL) != 0) {

			if ((dirtyFlags & 0x601L) != 0) {
					LiveData<Boolean> vmPressLoading = null;
					if (vm != null) {
						// read vm.pressLoading
						vmPressLoading = vm.pressLoading;
					}
					// The slot number must match case 0 in H. Passing null when vm is null
					// registers no LiveData for that slot.
					updateLiveDataRegistration(0, vmPressLoading);

					// read safeUnbox(vm.pressLoading.getValue())
					boolean vmPressLoadingBoolean = ViewDataBinding.safeUnbox(vmPressLoading != null ? vmPressLoading.getValue() : null);
				if((dirtyFlags & 0x601L) != 0) {
					// When pressLoading is null or has no value, safeUnbox yields false, which
					// takes the not-loading branch.
					if(vmPressLoadingBoolean) {
							dirtyFlags |= 0x100000L;
							dirtyFlags |= 0x400000L;
					}
					else {
							dirtyFlags |= 0x80000L;
							dirtyFlags |= 0x200000L;
					}
				}

				// read safeUnbox(vm.pressLoading.getValue()) ? View.VISIBLE : View.GONE
				pressAnimationVisibility = ((vmPressLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
				// read safeUnbox(vm.pressLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
				pressSizeVisibility = ((vmPressLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
			}
			else {
				// The value 0 equals View.VISIBLE, but it is never applied because the writes at
				// the end use the same 0x601 mask.
				pressAnimationVisibility = 0;
				pressSizeVisibility = 0;
			}
			// vm.magazinesSize is re-registered in slot 1. When vm or its current value is null,
			// null is passed as the format argument.
			if ((dirtyFlags & 0x602L) != 0) {
					LiveData<Integer> vmMagazinesSize = null;
					if (vm != null) {
						// read vm.magazinesSize
						vmMagazinesSize = vm.magazinesSize;
					}
					updateLiveDataRegistration(1, vmMagazinesSize);

					// read vm.magazinesSize.getValue()
					Integer vmMagazinesSizeGetValue = vmMagazinesSize != null ? vmMagazinesSize.getValue() : null;
				// read String.format(@string/catalog_x_medias_available, vm.magazinesSize.getValue())
				magazinesSizeText = String.format(firstSubtitle.getResources().getString(com.tornetec.android.afpress.R.string.catalog_x_medias_available), vmMagazinesSizeGetValue);
			}
			else {
				magazinesSizeText = null;
			}
			// Podcasts count for slot 2, whose text goes to thirdSubtitle.
			if ((dirtyFlags & 0x604L) != 0) {
					LiveData<Integer> vmPodcastsSize = null;
					if (vm != null) {
						// read vm.podcastsSize
						vmPodcastsSize = vm.podcastsSize;
					}
					updateLiveDataRegistration(2, vmPodcastsSize);

					// read vm.podcastsSize.getValue()
					Integer vmPodcastsSizeGetValue = vmPodcastsSize != null ? vmPodcastsSize.getValue() : null;
				// read String.format(@string/catalog_x_medias_available, vm.podcastsSize.getValue())
				podcastsSizeText = String.format(thirdSubtitle.getResources().getString(com.tornetec.android.afpress.R.string.catalog_x_medias_available), vmPodcastsSizeGetValue);
			}
			else {
				podcastsSizeText = null;
			}
			// When loading, the count text becomes INVISIBLE, keeping its layout space, and the
			// animation becomes VISIBLE; otherwise the animation becomes GONE and the count
			// becomes VISIBLE.
			if ((dirtyFlags & 0x608L) != 0) {
					LiveData<Boolean> vmPodcastsLoading = null;
					if (vm != null) {
						// read vm.podcastsLoading
						vmPodcastsLoading = vm.podcastsLoading;
					}
					updateLiveDataRegistration(3, vmPodcastsLoading);

					// read safeUnbox(vm.podcastsLoading.getValue())
					boolean vmPodcastsLoadingBoolean = ViewDataBinding.safeUnbox(vmPodcastsLoading != null ? vmPodcastsLoading.getValue() : null);
				if((dirtyFlags & 0x608L) != 0) {
					if(vmPodcastsLoadingBoolean) {
							dirtyFlags |= 0x10000L;
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x8000L;
							dirtyFlags |= 0x20000L;
					}
				}

				// read safeUnbox(vm.podcastsLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
				podcastsSizeVisibility = ((vmPodcastsLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
				// read safeUnbox(vm.podcastsLoading.getValue()) ? View.VISIBLE : View.GONE
				podcastsAnimationVisibility = ((vmPodcastsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
			}
			else {
				podcastsSizeVisibility = 0;
				podcastsAnimationVisibility = 0;
			}
			// Videos loading for slot 4 follows the same rule and drives the fourth card.
			if ((dirtyFlags & 0x610L) != 0) {
					LiveData<Boolean> vmVideosLoading = null;
					if (vm != null) {
						// read vm.videosLoading
						vmVideosLoading = vm.videosLoading;
					}
					updateLiveDataRegistration(4, vmVideosLoading);

					// read safeUnbox(vm.videosLoading.getValue())
					boolean vmVideosLoadingBoolean = ViewDataBinding.safeUnbox(vmVideosLoading != null ? vmVideosLoading.getValue() : null);
				if((dirtyFlags & 0x610L) != 0) {
					if(vmVideosLoadingBoolean) {
							dirtyFlags |= 0x1000L;
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x800L;
							dirtyFlags |= 0x2000L;
					}
				}

				// read safeUnbox(vm.videosLoading.getValue()) ? View.VISIBLE : View.GONE
				videosAnimationVisibility = ((vmVideosLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
				// read safeUnbox(vm.videosLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
				videosSizeVisibility = ((vmVideosLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
			}
			else {
				videosSizeVisibility = 0;
				videosAnimationVisibility = 0;
			}
			// The newspapers count is formatted with secondTitle's resources and written into
			// secondTitle itself.
			if ((dirtyFlags & 0x620L) != 0) {
					LiveData<Integer> vmNewspapersSize = null;
					if (vm != null) {
						// read vm.newspapersSize
						vmNewspapersSize = vm.newspapersSize;
					}
					updateLiveDataRegistration(5, vmNewspapersSize);

					// read vm.newspapersSize.getValue()
					Integer vmNewspapersSizeGetValue = vmNewspapersSize != null ? vmNewspapersSize.getValue() : null;
				// read String.format(@string/catalog_x_medias_available, vm.newspapersSize.getValue())
				newspapersSizeText = String.format(secondTitle.getResources().getString(com.tornetec.android.afpress.R.string.catalog_x_medias_available), vmNewspapersSizeGetValue);
			}
			else {
				newspapersSizeText = null;
			}
			// Videos count for slot 6, written into fourthTitle.
			if ((dirtyFlags & 0x640L) != 0) {
					LiveData<Integer> vmVideosSize = null;
					if (vm != null) {
						// read vm.videosSize
						vmVideosSize = vm.videosSize;
					}
					updateLiveDataRegistration(6, vmVideosSize);

					// read vm.videosSize.getValue()
					Integer vmVideosSizeGetValue = vmVideosSize != null ? vmVideosSize.getValue() : null;
				// read String.format(@string/catalog_x_medias_available, vm.videosSize.getValue())
				videosSizeText = String.format(fourthTitle.getResources().getString(com.tornetec.android.afpress.R.string.catalog_x_medias_available), vmVideosSizeGetValue);
			}
			else {
				videosSizeText = null;
			}
		}
		else {
			// Reached only when none of bits 0 to 6, 9 or 10 are set, and then none of the writes
			// below runs.
			videosAnimationVisibility = 0;
			pressAnimationVisibility = 0;
			pressSizeVisibility = 0;
			magazinesSizeText = null;
			videosSizeText = null;
			podcastsSizeText = null;
			podcastsSizeVisibility = 0;
			podcastsAnimationVisibility = 0;
			newspapersSizeText = null;
			videosSizeVisibility = 0;
		}
		// Bit 10 is set only by invalidateAll, so these calls run on the first bind and after each
		// invalidateAll, but not on view model or LiveData changes.
		if ((dirtyFlags & 0x400L) != 0) {
			ViewUtils.clear(this.titleView);
			ViewUtils.clear(this.firstTitle);
			ViewUtils.clear(this.firstSubtitle);
			ViewUtils.clear(this.subtitleView);
			ViewUtils.clear(this.secondTitle);
			ViewUtils.clear(this.secondSubtitle);
			ViewUtils.clear(this.thirdSubtitle);
			ViewUtils.clear(this.thirdTitle);
			ViewUtils.clear(this.fourthTitle);
			ViewUtils.clear(this.fourthSubtitle);
		}
		// pressLoading drives two cards: firstSubtitle and secondTitle take the count visibility,
		// and both first and second animations take the animation visibility.
		if ((dirtyFlags & 0x601L) != 0) {
			this.firstSubtitle.setVisibility(pressSizeVisibility);
			this.firstAnimation.setVisibility(pressAnimationVisibility);
			this.secondAnimation.setVisibility(pressAnimationVisibility);
			this.secondTitle.setVisibility(pressSizeVisibility);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.firstSubtitle, magazinesSizeText);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.secondTitle, newspapersSizeText);
		}
		// Podcast visibilities are applied to the third card's subtitle and animation.
		if ((dirtyFlags & 0x608L) != 0) {
			this.thirdSubtitle.setVisibility(podcastsSizeVisibility);
			this.thirdAnimation.setVisibility(podcastsAnimationVisibility);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.thirdSubtitle, podcastsSizeText);
		}
		// Video visibilities are applied to the fourth card, where fourthTitle holds the count
		// text.
		if ((dirtyFlags & 0x610L) != 0) {
			this.fourthTitle.setVisibility(videosSizeVisibility);
			this.fourthAnimation.setVisibility(videosAnimationVisibility);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.fourthTitle, videosSizeText);
		}
	}
}
