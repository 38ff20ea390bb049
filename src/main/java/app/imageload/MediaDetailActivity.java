/*
 * Base for media detail screens: subclasses pass their views in through the bind and setup methods
 * and name their media type. When the view is created, the intent's mediaID extra is posted to
 * MediaViewModel.mediaIdLiveData, from which mediaLiveData derives the item that observeScaleType
 * reacts to. getViewModel is cast to MediaViewModel throughout, so VM must be that type or a
 * subclass of it. placeholderView stays null until bindImageViews runs.
 */
package app.imageload;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarTitleKt;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n0_2;

import activity.BaseSearchActivity;
import app.booking.Credit;
import app.episode.MediaItem;
import app.handlers.ComponentDependencyProvider;
import app.insets.WindowInsetsHandler;
import j4.DownloadStatus;
import j4.MediaType;
import app.ui.ActivityLauncher;

import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import n0.a1_2;
import n0.o0_2;

import app.mlkit.logging.r7_2;

import yg.k_2;

public abstract class MediaDetailActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseSearchActivity<VM, B> {
    public static final int $stable;
    public Credit credit;
    public MediaItem mediaItem;
    public DownloadStatus downloadStatus;
    public SimpleDraweeView imageView;
    public ImageView placeholderView;
    public View bottomBar;
    public NestedScrollView scrollView;
    /**
     * Built from ComponentDependencyProvider index 27 and read in bindBottomBar, where its value
     * is cast to app.download.BaseViewModel.
     */
    public final k_2 lazyViewModel;

    static {
        $stable = 0;
    }

    public MediaDetailActivity() {
        super();
        new LinkedHashMap<>();
        ComponentDependencyProvider provider = new ComponentDependencyProvider(this, 27);
        lazyViewModel = new k_2(provider);
    }

    /**
     * A missing mediaID extra passes null to mediaIdLiveData.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        ((MediaViewModel) getViewModel()).mediaIdLiveData.l(getIntent().getStringExtra("mediaID"));
    }

    public final void observeScaleType(DraweeFrameLayout imageView) {
        // The scale type is set before the observer is registered, so the first item shown already
        // uses center crop.
        imageView.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        n0_2 mediaLiveData = ((MediaViewModel) getViewModel()).mediaLiveData;
        androidx.databinding.h_2 observer = new androidx.databinding.h_2(1, this, imageView);
        mediaLiveData.e(this, new androidx.databinding.h_2(2, observer, mediaLiveData));
    }

    public final void bindImageViews(SimpleDraweeView imageView, ImageView placeholderImageView) {
        this.imageView = imageView;
        this.placeholderView = placeholderImageView;
        // Both fields are assigned before ImageSetupCoroutine is created from this activity and
        // passed to r7_2.t with the activity's lifecycle scope.
        r7_2.t(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ImageSetupCoroutine(this, null), 3);
    }

    public final void bindBottomBar(LinearLayout bottomBar) {
        this.bottomBar = bottomBar;
        // The warnings (no credits, download and deletion) show as snackbars over this screen.
        ((app.download.BaseViewModel) lazyViewModel.getValue()).observeMessages(this, getBinding().e, null);
        i_2 binding = getBinding();
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(this);
        WeakHashMap animators = a1_2.a;
        // The insets handler goes on the same binding view e that was passed to observeMessages
        // above.
        o0_2.u(binding.e, insetsHandler);
    }

    public final void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar may return null, in which case only the title step is skipped and
        // the bar color is still applied.
        if (supportActionBar != null) {
            ActionBarTitleKt.n(supportActionBar);
        }
        ActivityLauncher.applySystemBarColor(this, android.R.color.white);
    }

    public abstract MediaType getMediaType();
}
