/*
 * Reacts to the press detail screen's LiveData, and kind chooses the role. Kind 0 receives the
 * Episode. On each non-null value it stores the item on the activity, fills the language label,
 * runs the tutorial setup when it has not been shown, syncs the favorite checkbox and subscribes a
 * kind-1 observer to mediaByType. Kind 1 receives a Credit and stores it. It then rebuilds the
 * primary, secondary and trash buttons from the stored item's download status and credits, and may
 * launch the in-app review dialog. The activity's mediaItem and credit fields carry state between
 * the two kinds and the click listeners they install.
 */
package app.favorites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;

import app.booking.Credit;
import app.controllers.ControllerBuilder;
import app.databinding.FavoriteHeaderBinding;
import app.databinding.TutorialBindingBase;
import app.download.LanguagePreferences;
import app.drawee.DraweeControllers;
import app.episode.Episode;
import app.episode.MediaItem;
import app.imaging.ImageSizes;
import j4.DownloadStatus;
import app.requests.ImageLoadRequest;
import app.requests.RequestBuilder;
import app.review.ReviewHandle;
import app.review.ReviewHandleImpl;
import app.review.ReviewResultReceiver;
import app.rubric.NetworkRepository;
import app.tasks.CompletionSource;
import app.types.ReleaseReader;
import app.ui.callbacks.ReviewPopupManager;
import app.util.NullChecks;
import app.util.StatusUtils;
import app.util.TaskFactory;
import app.ui.util.ViewUtils;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class PressDetailObserver implements Observer {
    public final int kind;

    public final PressDetailActivity activity;

    public PressDetailObserver(PressDetailActivity pressDetailActivity, int i) {
        this.kind = i;
        this.activity = pressDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        PressDetailActivity this$0 = this.activity;
        Uri uri = null;
        boolean z2 = false;
        switch (i) {
            case 0:
                Episode mediaItem = (Episode) obj;
                int i2 = PressDetailActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(this$0, "this$0");
                // A null Episode is ignored, leaving the previous mediaItem and the views as they
                // were.
                if (mediaItem != null) {
                    // The item is stored before the credit observer is registered below. LiveData
                    // delivers its current value as soon as an active owner observes, and the
                    // kind-1 branch reads this field, so storing it later would build the buttons
                    // from the previous item.
                    this$0.mediaItem = mediaItem;
                    TextView language = ((FavoriteHeaderBinding) this$0.getBinding()).language;
                    NullChecks.checkExpression(language, "binding.language");
                    String string = this$0.getString(R.string.media_detail_language);
                    NullChecks.checkExpression(string, "getString(R.string.media_detail_language)");
                    com.facebook.imagepipeline.nativecode.b_2.z(language, string, mediaItem.joinRubrics());

                    LanguagePreferences languagePreferences = (LanguagePreferences) this$0.secondaryViewModel.getValue();
                    // The tutorial bubble is shown only once
                    if (!languagePreferences.preferences.getBoolean("TUTOS_SHOWN", false)) {
                        TutorialBindingBase tutorialBindingBase = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        if (tutorialBindingBase != null) {
                            MotionLayout motionLayout = tutorialBindingBase.motionLayout;
                            if (motionLayout != null) {
                                // The bubble starts in bubbleOutOnBottom. One second later
                                // BubbleAnimationRunnable kind 0 makes it visible and moves it to
                                // bubbleOnBottom, and taps then step it through
                                // PressDetailClickListener kind 2.
                                motionLayout.transitionToState(R.id.bubbleOutOnBottom);
                            }
                        }

                        new Handler().postDelayed(new BubbleAnimationRunnable(this$0, 0), 1000);

                        TutorialBindingBase tutorialBindingBase2 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        if (tutorialBindingBase2 != null) {
                            MotionLayout motionLayout = tutorialBindingBase2.motionLayout;
                            if (motionLayout != null) {
                                ViewUtils.setOnClick(motionLayout, new PressDetailClickListener(this$0, 2));
                            }
                        }

                        TutorialBindingBase tutorialBindingBase3 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        if (tutorialBindingBase3 != null) {
                            SimpleDraweeView image = tutorialBindingBase3.image;
                            if (image != null) {
                                MediaItem mediaItem2 = this$0.mediaItem;
                                if (mediaItem2 != null) {
                                    // The value from getCoverUrl is parsed as the image URI. When
                                    // mediaItem or that value is null, uri stays null and no
                                    // request is built.
                                    String originalThumbUrlFromHQ = mediaItem2.getCoverUrl();
                                    if (!(originalThumbUrlFromHQ == null)) {
                                        Uri parse = Uri.parse(originalThumbUrlFromHQ);
                                        NullChecks.checkExpression(parse, "parse(this)");
                                        uri = parse;
                                    }
                                }
                                RequestBuilder requestBuilder = RequestBuilder.forUri(uri);
                                // The resize target is taken from the image view's width and
                                // height at the moment this emission arrives.
                                requestBuilder.resizeOptions = ImageSizes.resizeFor(image.getWidth(), image.getHeight());
                                ImageLoadRequest im = uri == null ? null : requestBuilder.build();
                                ControllerBuilder controller = DraweeControllers.newBuilder();
                                controller.imageRequest = im;
                                controller.oldController = image.getController();
                                image.setController(controller.build());
                            }
                        }

                        SharedPreferences sharedPreferences = ((LanguagePreferences) this$0.secondaryViewModel.getValue()).preferences;
                        NullChecks.checkExpression(sharedPreferences, "preferences");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        NullChecks.checkExpression(edit, "editor");
                        // The flag is written in the same pass that starts the tutorial. apply()
                        // updates the in-memory preferences at once, so a later emission reads
                        // true and skips this block even before the disk write finishes.
                        edit.putBoolean("TUTOS_SHOWN", true);
                        edit.apply();
                    }

                    // The LiveData from mediaByType delivers Credit values, which the kind-1
                    // branch below handles. It is bound to this activity's lifecycle.
                    this$0.getViewModel().mediaByType(mediaItem.type).observe(this$0, new PressDetailObserver(this$0, 1));

                    ((FavoriteHeaderBinding) this$0.getBinding()).favoriteCheckBox.setChecked(mediaItem.favorite);
                    return;
                }
                return;
            default:
                Credit credit = (Credit) obj;
                int i3 = PressDetailActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(this$0, "this$0");
                // The credit is stored even before any item has arrived, so ActionClickListener
                // kind 1 and later rebuilds see the latest value. A null credit is stored as null.
                this$0.credit = credit;
                MediaItem mediaItem3 = this$0.mediaItem;
                if (mediaItem3 != null) {
                    FavoriteHeaderBinding favoriteHeaderBinding = (FavoriteHeaderBinding) this$0.getBinding();
                    DownloadStatus downloadStatus = mediaItem3.getDownloadStatus();
                    int i4 = downloadStatus.ordinal();
                    int i5 = android.R.string.cancel;
                    // The label comes from the download ordinal, matching ActionClickListener kind
                    // 0: 0 gives media_detail_download, 6 gives media_detail_read, and any other
                    // status gives the platform cancel string.
                    if (i4 != 0) {
                        i5 = i4 != 6 ? i5 : R.string.media_detail_read;
                    } else {
                        i5 = R.string.media_detail_download;
                    }
                    String string2 = this$0.getString(i5);
                    MaterialButton primaryButton = favoriteHeaderBinding.primaryButton;
                    primaryButton.setText(string2);
                    DownloadStatus downloadStatus2 = mediaItem3.getDownloadStatus();
                    DownloadStatus downloadStatus3 = DownloadStatus.NOT_DOWNLOADED;
                    // The button is enabled unless the item is NOT_DOWNLOADED, not explicit and
                    // without spare credit. Example: a NOT_DOWNLOADED, non-explicit item with a
                    // null credit counts 0 tokens, so the button is disabled; with 3 remaining
                    // credits it is enabled. Any other status is enabled whatever the credit.
                    if (!(downloadStatus2 == downloadStatus3) || mediaItem3.isExplicit()) {
                        z2 = true;
                    } else if (!mediaItem3.isExplicit()) {
                        Credit credit2 = this$0.credit;
                        int remainingTokens;
                        if (credit2 != null) {
                            remainingTokens = credit2.remainingCredits;
                        } else {
                            remainingTokens = 0;
                        }
                        if (remainingTokens > 0) {
                            z2 = true;
                        }
                    }
                    primaryButton.setEnabled(z2);
                    ViewUtils.setOnClick(primaryButton, new ActionClickListener(mediaItem3, this$0));
                    View secondaryButton = ((FavoriteHeaderBinding) this$0.getBinding()).secondaryButton;
                    NullChecks.checkExpression(secondaryButton, "setupActionButtons$lambda$10$lambda$8");
                    // The secondary button is shown (0, VISIBLE) only when the primary is
                    // disabled, and is otherwise GONE (8). It opens the media warning through
                    // ActionClickListener kind 1.
                    secondaryButton.setVisibility(!((FavoriteHeaderBinding) this$0.getBinding()).primaryButton.isEnabled() ? 0 : 8);
                    ViewUtils.setOnClick(secondaryButton, new ActionClickListener(this$0, mediaItem3));
                    View trash = ((FavoriteHeaderBinding) this$0.getBinding()).trashButton;
                    NullChecks.checkExpression(trash, "setupActionButtons$lambda$10$lambda$9");
                    // Trash is shown only for statuses that StatusUtils.isRemovable accepts. Its
                    // click closes the screen through PressDetailClickListener kind 1.
                    trash.setVisibility(!StatusUtils.isRemovable(mediaItem3.getDownloadStatus()) ? 8 : 0);
                    ViewUtils.setOnClick(trash, new PressDetailClickListener(this$0, 1));
                }
                // Offers the in-app review dialog once the item is downloaded
                if (Build.VERSION.SDK_INT >= 26) {
                    // This check runs on every credit emission, not only the first. A null item,
                    // or one that is not DOWNLOADED, skips it.
                    MediaItem mediaItem4 = this$0.mediaItem;
                    if ((mediaItem4 != null ? mediaItem4.getDownloadStatus() : null) == DownloadStatus.DOWNLOADED) {
                        PressDetailViewModel viewModel = this$0.getViewModel();
                        viewModel.getClass();
                        ReviewPopupManager reviewPopupManager = viewModel.extension;
                        reviewPopupManager.getClass();
                        ReviewHandle reviewHandle;
                        if (reviewPopupManager.shouldShowReviewPopup() && (reviewHandle = reviewPopupManager.pendingReview) != null) {
                            NetworkRepository networkRepository = reviewPopupManager.preferences;
                            // The shown flag is saved and the repository refreshed before the
                            // dialog launches. The flag is therefore set even on the noOp path,
                            // where no dialog opens.
                            networkRepository.preferences.edit().putBoolean("IS_IN_APP_REVIEW_POPUP_SHOWN", true).apply();
                            networkRepository.refresh();
                            b9.x_2 releaseReader = reviewPopupManager.popup;
                            if (releaseReader == null) {
                                // throwUninitialized reports the missing reviewManager. The throw
                                // null after it makes the branch end in a NullPointerException if
                                // that call returns.
                                NullChecks.throwUninitialized("reviewManager");
                                throw null;
                            }
                            ReviewHandleImpl reviewHandleImpl = (ReviewHandleImpl) reviewHandle;
                            if (reviewHandleImpl.noOp) {
                                // A noOp handle starts no activity.
                                TaskFactory.forResult(null);
                            } else {
                                Intent intent = new Intent(this$0, PlayCoreDialogWrapperActivity.class);
                                intent.putExtra("confirmation_intent", reviewHandleImpl.confirmationIntent);
                                // The wrapper activity receives the confirmation intent, this
                                // window's system UI visibility flags, and a ReviewResultReceiver
                                // built from the handler and a new CompletionSource.
                                intent.putExtra("window_flags", this$0.getWindow().getDecorView().getWindowSystemUiVisibility());
                                CompletionSource completionSource = new CompletionSource();
                                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) releaseReader.handler, completionSource));
                                this$0.startActivity(intent);
                            }
                        }
                    }
                }
                return;
        }
    }
}
