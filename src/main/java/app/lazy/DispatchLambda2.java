/*
 * Packs many small no-argument function bodies into one class. Each instance stores a stateId plus
 * two untyped references, owner and target, and invoke() switches on stateId to pick a body,
 * casting owner and target to whatever that body expects. invoke() answers ids 6, 10 and 12 itself
 * and forwards the others to three helper switches: defaultCreationExtras for 0, 1 and 5,
 * handleAction for 3 and 4, and collectEffects for 7, 8, 9 and 11. The helpers read the same
 * stateId fixed at construction, so an id reaching a helper's default branch runs that branch's
 * body. Any id without a case in invoke(), such as 2, throws IllegalArgumentException.
 */
package app.lazy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.e3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.r0_2;

import collections.ArticleContentsUtils;
import collections.IterablesKt;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.cover.CoverFullScreenActivity;
import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.tts.TTSForegroundService;


import app.function.NoArgAction;
import app.function.UnaryAction;


import internal.Lambda;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;











import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.DownloadStatusConverter;
import app.mlkit.logging.Intrinsics;

/**
 * Function object whose {@link #invoke()} runs one of several bodies, chosen by {@link #stateId}.
 */
public final class DispatchLambda2 extends Lambda implements NoArgAction {
    /**
     * Selects the body that invoke() runs; it is set once at construction and read again by each
     * helper switch.
     */
    public final int stateId;
    /**
     * First captured reference, whose type depends on stateId: for example a NoArgAction supplying
     * extras for ids 0, 1 and 5, a Fragment for 6, and a PdfTileLoader for 9 and 10.
     */
    public final Object owner;
    /**
     * Second captured reference, also typed by stateId: for example a ComponentActivity for 0, a
     * Fragment for 1, a LazyHolder for 5 and 6, and a TileKey for 12.
     */
    public final Object target;

    public DispatchLambda2(int stateId, Object owner, Object target) {
        super(0);
        this.stateId = stateId;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Fills the same fields with a different parameter order and with owner typed as NoArgAction;
     * for equal values both constructors produce identical instances.
     */
    public DispatchLambda2(Object target, NoArgAction owner, int stateId) {
        super(0);
        this.stateId = stateId;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Resolves CreationExtras for ids 0, 1 and 5 (the default branch). A non-null owner action
     * wins when it returns non-null extras; otherwise the code falls back to defaults derived from
     * target.
     */
    public final viewmodel.CreationExtras defaultCreationExtras() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 0: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Id 0: target must be a ComponentActivity, and that activity's own default extras
                // are used.
                extras = viewmodel.CreationExtras.defaultsOf((androidx.activity.ComponentActivity) target);
                Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                return extras;
            }
            case 1: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Id 1: target is a Fragment and the extras come from its host activity;
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                extras = viewmodel.CreationExtras.defaultsOf(((Fragment) target).requireActivity());
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            default: {
                NoArgAction action = (NoArgAction) owner;
                viewmodel.CreationExtras extras;
                if (action != null) {
                    extras = (viewmodel.CreationExtras) action.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Id 5: target is a LazyHolder, so getValue() resolves the store owner at this
                // call, not at construction.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((core.LazyHolder) target).getValue();
                HasDefaultViewModelProviderFactory provider;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                } else {
                    provider = null;
                }
                if (provider != null) {
                    extras = viewmodel.CreationExtras.defaultsOf(provider);
                } else {
                    extras = null;
                }
                // An owner that does not implement HasDefaultViewModelProviderFactory yields
                // EmptyCreationExtras.INSTANCE rather than null.
                if (extras == null) {
                    extras = viewmodel.EmptyCreationExtras.INSTANCE;
                }
                return extras;
            }
        }
    }

    /**
     * Side-effect bodies for ids 7, 8, 9 and 11 (the default branch); invoke() returns UnitValue
     * after each one.
     */
    public final void collectEffects() {
        int stateId = this.stateId;
        Object target = this.target;
        Object owner = this.owner;
        switch (stateId) {
            case 7: {
                kotlinx.coroutines.flow.i_2 stateFlow = TTSForegroundService.ttsStateFlow;
                TextToPlayState state = (TextToPlayState) owner;
                // Id 7: the owner state goes to ttsStateFlow through d before any stopSelf call,
                // so it is passed on even for the terminal states.
                stateFlow.d(state);
                // Only COMPLETED and STOPPED stop the target service; every other state leaves it
                // running.
                switch (state) {
                    case COMPLETED:
                    case STOPPED:
                        ((TTSForegroundService) target).stopSelf();
                        break;
                    default:
                        break;
                }
                return;
            }
            // Id 8: binds the ArticleContentItem in target to the BaseViewHolder in owner.
            case 8:
                ((app.holder.BaseViewHolder) owner).bind((app.content.ArticleContentItem) target);
                return;
            // Id 9: the ReaderError in target is wrapped in a PagePDFRenderError, which is then
            // passed to the loader's onRenderError callback.
            case 9: {
                ((app.pdf.tiles.PdfTileLoader) owner).onRenderError.invoke(new ReaderError.IssueError.PagePDFRenderError("Cell PDF rendering failed", (ReaderError) target));
                return;
            }
            default: {
                // Id 11: the cache clear is skipped when the loader has no view or the view has no
                // context, but the owner action at the end runs in every case.
                View view = ((app.pdf.tiles.PdfTileLoader) target).getRalvaVelView();
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        search.HeaderFactory factory = app.pdf.tiles.PdfTileLoader.headerFactory;
                        search.HeaderFactory.from(context).cache().clear();
                    }
                }
                ((NoArgAction) owner).invoke();
                return;
            }
        }
    }

    /**
     * Bodies for id 3 and id 4 (the default branch); they read the owner and target fields
     * directly.
     */
    public final void handleAction() {
        int stateId = this.stateId;
        // Stays null when the cover URL is null, in which case isAvailable is asked about a null
        // Uri.
        Uri uri = null;
        switch (stateId) {
            case 3: {
                cache.CoverCache coverCache = cachemanager.CacheProvider.get();
                String coverUrl = ((app.episode.MediaItem) owner).getCoverUrl();
                if (coverUrl != null) {
                    uri = Uri.parse(coverUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                }
                // The full-screen cover activity opens only when the cover cache reports the Uri
                // as available; otherwise nothing happens.
                if (coverCache.isAvailable(uri)) {
                    core.RectHighlight[] pairs = new core.RectHighlight[2];
                    app.imageload.MediaDetailActivity activity = (app.imageload.MediaDetailActivity) target;
                    String mediaType = activity.getMediaType().name();
                    pairs[0] = new core.RectHighlight("mediaType", mediaType);
                    // May be null if the launching intent has no mediaID extra; the pair is added
                    // anyway.
                    String stringExtra = activity.getIntent().getStringExtra("mediaID");
                    pairs[1] = new core.RectHighlight("mediaID", stringExtra);
                    Intent intent = new Intent(activity, CoverFullScreenActivity.class);
                    // Both pairs become extras of the CoverFullScreenActivity intent, which starts
                    // with the slide_in and slide_out animations.
                    intent.putExtras(bundles.BundleUtils.bundleOf(Arrays.copyOf(pairs, 2)));
                    platform.ActivityLauncher.startWithAnimation(activity, intent, R.anim.slide_in, R.anim.slide_out);
                }
                return;
            }
            default: {
                playcore.StatusSource source = (playcore.StatusSource) owner;
                listeners.StateUpdatedListener listener = (listeners.StateUpdatedListener) target;
                playcore.UpdateContextImpl updater;
                // Id 4: owner must actually be an UpdateContextImpl, or this cast throws
                // ClassCastException before any lock is taken.
                playcore.UpdateContextImpl updateContext = updater = (playcore.UpdateContextImpl) source;
                // Locks the update context first and its registry second; the listener set is
                // changed and refreshed only while both locks are held.
                synchronized (updater) {
                    playcore.ListenerRegistry registry = updateContext.listenerRegistry;
                    synchronized (registry) {
                        registry.logger.log("unregisterListener");
                        // A null listener throws NullPointerException after the log call and
                        // before the listener set is touched.
                        if (listener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        registry.listeners.remove(listener);
                        // Called after the remove even when the listener was not in the set,
                        // because the remove result is ignored.
                        registry.refreshListenerState();
                    }
                }
                return;
            }
        }
    }

    /**
     * stateId 4 goes to the listener removal, 5 to the lazy extras fallback and 11 to the cache
     * clear.
     */
    @Override
    public final Object invoke() {
        // UnitValue.INSTANCE is what invoke() returns for ids whose body produces no value.
        core.UnitValue unit = core.UnitValue.INSTANCE;
        int stateId = this.stateId;
        boolean trueValue = true;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Object result = null;
        Object owner = this.owner;
        Object target = this.target;
        switch (stateId) {
            case 0:
                return defaultCreationExtras();
            case 1:
                return defaultCreationExtras();
            case 3:
                handleAction();
                return unit;
            case 4:
                handleAction();
                return unit;
            case 5:
                return defaultCreationExtras();
            case 6: {
                // Id 6: target is a LazyHolder, and its value supplies the factory when it
                // implements HasDefaultViewModelProviderFactory and returns a non-null factory.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((core.LazyHolder) target).getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    result = factoryOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Otherwise the code falls back to the owner Fragment's default factory; the check
                // below then requires the chosen factory to be non-null.
                if (result == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ((Fragment) owner).getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7:
                collectEffects();
                return unit;
            case 8:
                collectEffects();
                return unit;
            case 9:
                collectEffects();
                return unit;
            case 10: {
                // Id 10: builds a PdfPageRenderer only if the loader has a view and the
                // AssetsRepository in target is non-null; in any other case it returns null.
                app.pdf.tiles.PdfTileLoader loader = (app.pdf.tiles.PdfTileLoader) owner;
                if (loader.getRalvaVelView() != null) {
                    app.assets.AssetsRepository repository = (app.assets.AssetsRepository) target;
                    if (repository != null) {
                        View view = loader.getRalvaVelView();
                        Intrinsics.checkNotNull(view);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "mRalvaVelView!!.context");
                        result = new pdf.PdfPageRenderer(context, repository);
                    }
                }
                return result;
            }
            case 11:
                collectEffects();
                return unit;
            case 12:
                // Id 12: returns false when the TileKey is cancelled, without calling the owner
                // action, or when the action returns false; otherwise it returns true. The action
                // must return a Boolean, because null would fail unboxing.
                return ((app.pdf.tiles.TileKey) target).cancelled || !((Boolean) ((NoArgAction) owner).invoke()).booleanValue() ? false : trueValue;
            // stateIds 2 and 13 to 28 were the lambdas of library copies merged here by the minifier:
            // 2 lifecycle-livedata-ktx's emitted-source disposal, 13 to 28 kotlin-reflect's; the
            // build uses those libraries' own classes, so no caller reaches them.
            default:
                // Ids with no case, negative ones included, end here with the id in the message.
                throw new IllegalArgumentException("stateId " + stateId);
        }
    }
}
