/*
 * Binds an episode cover screen. The constructor resolves 22 view slots from the root, using the
 * static include and id tables, and hands them to the superclass. It links the included
 * StatusTextBinding and then requests a full bind through E. M stores the bound variables, and H
 * turns change reports from the observed live data and the included binding into dirty bits. z
 * takes those bits and writes Episode2 fields into texts and visibilities. All passes share
 * mDirtyFlags, which is guarded by synchronized(this).
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.n0_2;

import app.episode.Episode2;
import app.imageload.MediaViewModel;
import app.mlkit.logging.DurationFormatter;
import app.mlkit.logging.ViewUtils;
import p3.VideoDetailViewModelFactory;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class CoverOverlayBinding extends BaseArticleBinding {

	/**
	 * Built in the static block: slot 1 includes the cover_overlay layout, whose binding lands in
	 * slot 17.
	 */
	public static final j5.b_2 includedLayouts;

	/**
	 * Maps the ids of views that only need a reference to slots 18 to 21.
	 */
	public static final SparseIntArray viewsWithIds;

	// bit 0: media live data, bit 1: included binding, bit 2: context, bit 3: view model, bit 4: initial bind
	public long mDirtyFlags = -1L;

	/**
	 * The slot count of 22 must match the size of both static tables, because i_2.G fills an array
	 * indexed by those slots.
	 */
	public CoverOverlayBinding(final View root) {
		this(root, i_2.G(
			root,
		22,
		includedLayouts,
		viewsWithIds
		));
	}

	private CoverOverlayBinding(final View root, final Object[] bindings) {
		// The casts must follow the superclass parameter order. Slot 1, the ConstraintLayout, is
		// not passed on; only its tag is cleared below.
		super(
			null,
			root,
		(MaterialButton)bindings[9],
		(View)bindings[21],
		(DraweeFrameLayout)bindings[0],
		(TextView)bindings[16],
		(SimpleDraweeView)bindings[2],
		(StatusTextBinding)bindings[17],
		(TextView)bindings[4],
		(View)bindings[5],
		(MaterialButton)bindings[8],
		(TextView)bindings[15],
		(TextView)bindings[6],
		(TextView)bindings[7],
		(ImageView)bindings[20],
		(ImageView)bindings[12],
		(LinearLayout)bindings[18],
		null,
		(View)bindings[14],
		(TextView)bindings[13],
		(TextView)bindings[3],
		(Toolbar)bindings[19],
		(SimpleDraweeView)bindings[11],
		(TextView)bindings[10]
		);
		// Tags are cleared so that the bound views carry no leftover tag values.
		this.primaryButton.setTag(null);
		this.background.setTag(null);
		this.titleText.setTag(null);
		this.cover.setTag(null);
		// link the included binding to this one
		final i_2 containedBinding = this.coverOverlay;
		// Slot 17 is filled from the include, so setting j lets the child binding refer back to
		// this parent.
		if (containedBinding != null) {
			containedBinding.j = this;
		}
		this.subtitleText.setTag(null);
		this.overlayView.setTag(null);
		this.secondaryButton.setTag(null);
		this.bylineText.setTag(null);
		this.headlineText.setTag(null);
		this.dateText.setTag(null);
		((ConstraintLayout)bindings[1]).setTag(null);
		this.rightIcon.setTag(null);
		this.separatorView.setTag(null);
		this.pressTagText.setTag(null);
		this.categoryText.setTag(null);
		this.logoImage.setTag(null);
		this.footerText.setTag(null);
		// Storing the binding under R.id.dataBinding lets code that holds only the root view find
		// this binding.
		root.setTag(R.id.dataBinding, this);
		// E leaves only the initial-bind bit set, so the first z pass prepares the views and
		// applies every value.
		this.E();
	}

	@Override
	public final void z() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// The Context used for formatting is read from the viewModel field, and the media holder
		// is read from articleContext.
		final Context mContextValue = this.viewModel;
		final MediaViewModel mMediaLiveDataValue = this.articleContext;
		Integer mediaLiveDataValueLanguage = null;
		String mediaLiveDataValueTitle = null;
		String durationString = null;
		Episode2 mediaLiveDataValueGetD;
		int hasMediaUrl;
		int hiddenVisibility;
		int languageVisibility;
		int descriptionVisibility;
		String languageToString;
		int mediaUrlVisibility;
		int linkVisibility;
		int hasLink;

		// 0x1d covers bits 0, 2, 3 and 4. The duration text also depends on the Context, while the
		// episode fields in the block below depend only on 0x19 (bits 0, 3 and 4).
		if ((dirtyFlags & 0x1dL) != 0L) {
			n0_2 mMediaLiveDataValueGetD;
			if (mMediaLiveDataValue != null) {
				mMediaLiveDataValueGetD = mMediaLiveDataValue.mediaLiveData;
			} else {
				mMediaLiveDataValueGetD = null;
			}

			// Registers the live data as local field 0, the id that H dispatches to
			// onChangeViewModelMediaLiveData.
			this.N(0, mMediaLiveDataValueGetD);

			if (mMediaLiveDataValueGetD != null) {
				mediaLiveDataValueGetD = (Episode2) mMediaLiveDataValueGetD.d();
			} else {
				mediaLiveDataValueGetD = null;
			}

			final long episodeFlags = dirtyFlags & 0x19L;

			if (episodeFlags != 0L) {
				boolean mediaLiveDataValueHidden;
				String mediaLiveDataValueLink;
				String mediaLiveDataValueDescription;
				String mediaLiveDataValueMediaUrl;

				if (mediaLiveDataValueGetD != null) {
					mediaLiveDataValueMediaUrl = mediaLiveDataValueGetD.mediaUrl;
					mediaLiveDataValueTitle = mediaLiveDataValueGetD.title;
					mediaLiveDataValueLanguage = mediaLiveDataValueGetD.duration;
					mediaLiveDataValueHidden = mediaLiveDataValueGetD.enabled;
					mediaLiveDataValueDescription = mediaLiveDataValueGetD.description;
					mediaLiveDataValueLink = mediaLiveDataValueGetD.imageUrl;
				} else {
					mediaLiveDataValueMediaUrl = null;
					mediaLiveDataValueDescription = null;
					mediaLiveDataValueTitle = null;
					mediaLiveDataValueLink = null;
					mediaLiveDataValueHidden = false;
				}

				if (episodeFlags != 0L) {
					if (mediaLiveDataValueHidden) {
						dirtyFlags |= 4096L;
					} else {
						dirtyFlags |= 2048L;
					}
				}

				if (mediaLiveDataValueMediaUrl != null) {
					hasMediaUrl = 1;
				} else {
					hasMediaUrl = 0;
				}

				final int languageMissing;
				if (mediaLiveDataValueLanguage == null) {
					languageMissing = 1;
				} else {
					languageMissing = 0;
				}

				// A null duration becomes 0 here, but its text is then hidden by
				// languageVisibility. For example, a duration of 125 gives the text "125".
				final int languageValue = mediaLiveDataValueLanguage == null ? 0 : mediaLiveDataValueLanguage.intValue();

				// 0 and 8 are View.VISIBLE and View.GONE, so an enabled episode shows rightIcon,
				// logoImage and footerText.
				if (mediaLiveDataValueHidden) {
					hiddenVisibility = 0;
				} else {
					hiddenVisibility = 8;
				}

				final int hasDescription;
				if (mediaLiveDataValueDescription != null) {
					hasDescription = 1;
				} else {
					hasDescription = 0;
				}

				if (mediaLiveDataValueLink != null) {
					hasLink = 1;
				} else {
					hasLink = 0;
				}

				if ((dirtyFlags & 0x19L) != 0L) {
					if (hasMediaUrl != 0) {
						dirtyFlags |= 0x400L | 65536L;
					} else {
						dirtyFlags |= 0x200L | 32768L;
					}
				}

				if ((dirtyFlags & 0x19L) != 0L) {
					dirtyFlags |= languageMissing != 0 ? 64L : 32L;
				}

				if ((dirtyFlags & 0x19L) != 0L) {
					dirtyFlags |= hasDescription != 0 ? 262144L : 131072L;
				}

				if ((dirtyFlags & 0x19L) != 0L) {
					dirtyFlags |= hasLink != 0 ? 16384L : 8192L;
				}

				mediaUrlVisibility = hasMediaUrl != 0 ? 0 : 8;

				if (languageMissing != 0) {
					languageVisibility = 8;
				} else {
					languageVisibility = 0;
				}

				languageToString = String.valueOf(languageValue);
				descriptionVisibility = hasDescription != 0 ? 0 : 8;
				linkVisibility = hasLink != 0 ? 0 : 8;
			} else {
				languageToString = null;
				hiddenVisibility = 0;
				hasMediaUrl = 0;
				languageVisibility = 0;
				descriptionVisibility = 0;
				hasLink = 0;
				mediaUrlVisibility = 0;
				linkVisibility = 0;
			}

			// The episode number, or 0 with no episode, is formatted with the Context and written
			// to headlineText.
			durationString = DurationFormatter.format(mediaLiveDataValueGetD != null ? mediaLiveDataValueGetD.number : 0, false, mContextValue);
		} else {
			linkVisibility = 0;
			mediaUrlVisibility = 0;
			hiddenVisibility = 0;
			hasMediaUrl = 0;
			languageVisibility = 0;
			descriptionVisibility = 0;
			hasLink = 0;
			mediaLiveDataValueGetD = null;
			languageToString = null;
		}

		final long bindFlags = dirtyFlags & 0x19L;
		int separatorVisibility;

		if (bindFlags != 0L) {
			// The separator shows if either a media URL or an image URL exists. With a media URL
			// it shows even if imageUrl is null; with both null it becomes 8.
			if (hasMediaUrl != 0) {
				hasLink = 1;
			}

			if (bindFlags != 0L) {
				if (hasLink != 0) {
					dirtyFlags = (dirtyFlags | 256L);
				}
				else {
					dirtyFlags = (dirtyFlags | 128L);
				}
			}

			if (hasLink != 0) {
				separatorVisibility = 0;
			} else {
				separatorVisibility = 8;
			}
		} else {
			separatorVisibility = 0;
		}

		// initial bind
		if ((dirtyFlags & 0x10L) != 0L) {
			ViewUtils.prepare(this.primaryButton);
			ViewUtils.prepare(this.titleText);
			// The included binding starts in the not-loading state.
			this.coverOverlay.setLoading(Boolean.FALSE);
			ViewUtils.prepare(this.subtitleText);
			ViewUtils.prepare(this.secondaryButton);
			ViewUtils.prepare(this.bylineText);
			ViewUtils.prepare(this.headlineText);
			ViewUtils.prepare(this.dateText);
			ViewUtils.prepare(this.pressTagText);
			ViewUtils.prepare(this.categoryText);
			ViewUtils.prepare(this.footerText);
		}

		// Views are touched only when the episode source, the holder or the initial bind changed.
		// The item is also passed on to the included binding.
		if ((dirtyFlags & 0x19L) != 0L) {
			this.titleText.setVisibility(linkVisibility);
			this.coverOverlay.setItem(mediaLiveDataValueGetD);
			com.facebook.imagepipeline.nativecode.b_2.x(this.subtitleText, languageToString);
			this.subtitleText.setVisibility(languageVisibility);
			this.overlayView.setVisibility(languageVisibility);
			this.bylineText.setVisibility(mediaUrlVisibility);
			this.rightIcon.setVisibility(hiddenVisibility);
			this.separatorView.setVisibility(separatorVisibility);
			this.pressTagText.setVisibility(descriptionVisibility);
			com.facebook.imagepipeline.nativecode.b_2.x(this.categoryText, mediaLiveDataValueTitle);
			this.logoImage.setVisibility(hiddenVisibility);
			this.footerText.setVisibility(hiddenVisibility);

			if (i_2.n >= 4) {
				this.cover.setContentDescription(mediaLiveDataValueTitle);
			}
		}

		// The duration text is refreshed on any 0x1d change, including a new Context.
		if ((dirtyFlags & 0x1dL) != 0L) {
			com.facebook.imagepipeline.nativecode.b_2.x(this.headlineText, durationString);
		}

		// The included binding's A is called at the end, so it binds in the same pass as this one.
		this.coverOverlay.A();
	}
	
	@Override
	public final boolean M(final int variableId, final Object value) {
		if (2 == variableId) {
			this.viewModel = (Context)value;
			synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
			this.n(2);
			this.J();
		} else if (12 == variableId) {
			this.articleContext = (VideoDetailViewModelFactory)value;
			synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
			this.n(12);
			this.J();
		}
         else {
			return false;
		}
		return true;
	}

	static {
		(includedLayouts = new j5.b_2(22))
			.Q(1, new String[] {
				"cover_overlay"
			}, new int[] {
				17
			}, new int[] {
				R.layout.cover_overlay
			});
		(viewsWithIds = new SparseIntArray()).put(R.id.root, 18);
		// These slots receive plain view references without binding expressions.
		CoverOverlayBinding.viewsWithIds.put(R.id.toolbar, 19);
		CoverOverlayBinding.viewsWithIds.put(R.id.logo, 20);
		CoverOverlayBinding.viewsWithIds.put(R.id.actionButtonView, 21);
	}
	@Override
	public final boolean D() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.coverOverlay.D()) {
			return true;
		}
		return false;
	}
	@Override
	public final void E() {
		synchronized (this) {
			this.mDirtyFlags = 16L;
		}
		this.coverOverlay.E();
		this.J();
	}
	@Override
	public final boolean H(final int localFieldId, final int n, final Object object) {
		switch (localFieldId) {
		case 0: {
			return this.onChangeViewModelMediaLiveData((n0_2)object, n);
		}
		case 1: {
			return this.onChangeCoverOverlay((StatusTextBinding)object, n);
		}
		default:
		}
		return false;
	}

	@Override
	public final void L(final g0_2 lifecycleOwner) {
		super.L(lifecycleOwner);
		this.coverOverlay.L(lifecycleOwner);
	}

	/**
	 * Only change kind 0 marks bit 1; other kinds return false and leave the flags untouched.
	 */
	private boolean onChangeCoverOverlay(final StatusTextBinding view, final int n) {
		if (n != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
			return true;
		}
	}

	/**
	 * Only change kind 0 of the observed live data marks bit 0 for the next pass.
	 */
	private boolean onChangeViewModelMediaLiveData(final n0_2 liveData, final int n) {
		if (n != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
			return true;
		}
	}
}
