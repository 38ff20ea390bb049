/*
 * A zero-argument action bound to an ArticleSettingsFragment, whose int type chooses what it does.
 * Type 0 finishes the hosting activity. Type 1 returns the fragment's navVisible flag. Any other
 * type hides the personalize widget container when it is showing, then reports the current display
 * mode, text size and line spacing to the reader session's listener. invoke is the entry point: it
 * answers type 1 itself and sends every other type to perform.
 */
package app.reader.article;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.function.NoArgAction;
import app.mlkit.logging.MathUtils;
import app.reader3.ArticlesPageViewModel;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.utils.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentAction extends Lambda<Object> implements NoArgAction {
    /**
     * 0 finishes the activity, 1 reports navVisible, and any other value hides the personalize
     * panel and pushes settings.
     */
    public final int type;
    public final ArticleSettingsFragment fragment;

    public FragmentAction(ArticleSettingsFragment articleSettingsFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = articleSettingsFragment;
    }

    public final void perform() {
        switch (this.type) {
            case 0:
                // getActivity is null once the fragment is detached, so finishing is skipped in
                // that case rather than failing.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }

                return;
            default:
                if (this.fragment.personalizeVisible) {
                    ConstraintLayout personalizeWidgetContainer =
                            this.fragment.getPersonalizeBinding().personalizeWidgetContainer;
                    Intrinsics.checkNotNullExpressionValue(
                            personalizeWidgetContainer, "personalizeBinding.personalizeWidgetContainer");
                    ViewExtKt.invisible(personalizeWidgetContainer);
                }

                ArticlesPageViewModel viewModel = this.fragment.viewModel;
                // The listener is told only when the panel was showing, and personalizeVisible is
                // not reset here, so the check matches the one above.
                if (viewModel != null && this.fragment.personalizeVisible) {
                    ReaderListener listener = viewModel.readerSession.getReaderListener();
                    if (listener != null) {
                        DisplayMode darkDisplayMode =
                                (DisplayMode) viewModel.displayModeData.d();
                        // If the display-mode LiveData holds no value yet, AUTO is reported.
                        if (darkDisplayMode == null) {
                            darkDisplayMode = DisplayMode.AUTO;
                        }

                        Intrinsics.checkNotNullExpressionValue(
                                darkDisplayMode, "darkModeLiveData.value ?: DisplayMode.AUTO");
                        Double value = (Double) viewModel.textSizeMultiplier.d();
                        double textSizeValue = (value == null) ? 1.0 : value;
                        double scale = 10;
                        // The multiplier is scaled by 10 and offset by 5. With the default 1.0 the
                        // product is 10.0, so 5 is sent; a multiplier of 1.3 gives 13 − 5 = 8.
                        int textSize =
                                MathUtils.roundToInt(textSizeValue * scale) - 5;
                        Double lineSpacingValue = (Double) viewModel.lineSpacingMultiplier.d();
                        // Line spacing is scaled by 10 and offset by 10, so the default 1.5 gives
                        // 15 − 10 = 5, the same level as the default text size.
                        listener.articleReaderSettingUpdated(
                                darkDisplayMode,
                                textSize,
                                MathUtils.roundToInt(((lineSpacingValue == null) ? 1.5 : lineSpacingValue) * scale) - 10);
                    }
                }

                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Type 1 never reaches perform; there, type 1 would fall into the settings branch.
        switch (this.type) {
            case 0:
                this.perform();
                return unit;
            case 1:
                return this.fragment.navVisible;
            default:
                this.perform();
                return unit;
        }
    }
}
