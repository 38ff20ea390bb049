/*
 * Holds the state behind one media detail screen: a media id posted to mediaIdLiveData is mapped
 * through LiveDataTransform kind 6 into mediaLiveData, and each action reads the current item from
 * there. The four collaborators sit in k_2 holders built from resolver indices and are read
 * through getValue when an action runs. Download, tracking and carousel work is launched in the
 * scopes of MediaDownloader or PressViewModel, while requests use a scope from h9.a_2.f on this
 * view model. Credits come from PnrViewModel's credits live data mapped by media type.
 */
package app.imageload;

import android.app.Application;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.analytics.TrackingParams;
import app.booking.Credit;
import app.data.MediaRepository;
import app.download.MediaDownloader;
import app.download.PnrViewModel;
import app.download.PressViewModel;
import app.download.RefreshPressesCoroutine;
import app.download.RequestDownloadCoroutine;
import app.episode.MediaItem;
import app.handlers.LiveDataTransform;
import app.handlers.ScopeDependencyResolver;
import j4.MediaType;
import app.rubric.WarningRequest;

import java.util.List;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.r7_2;
import app.mlkit.logging.t4_2;

import yg.k_2;

public abstract class MediaViewModel extends androidx.lifecycle.a_2 implements fl.c_2 {

    public final MediaType mediaType;

    /**
     * ScopeDependencyResolver index 28; returned cast to MediaRepository by getMediaRepository.
     */
    public final k_2 repository;

    /**
     * ScopeDependencyResolver index 29; read as PnrViewModel for the credits.
     */
    public final k_2 dataSource;

    /**
     * DependencyResolver index 0, which asks for MediaDownloader; read as that in refreshMedia and
     * trackScreen.
     */
    public final k_2 stateHolder;

    /**
     * DependencyResolver index 1, which asks for PressViewModel; read only by loadCarousel.
     */
    public final k_2 carouselModel;

    public final q0_2 mediaIdLiveData;

    public final p0_2 mediaLiveData;

    public MediaViewModel(Application application, MediaType mediaType) {
        super(application);
        this.mediaType = mediaType;
        nl.a_2 unusedScope = t4_2.f().b;

        ScopeDependencyResolver dependencyResolver5 = new ScopeDependencyResolver(t4_2.f().b, 28);
        repository = new k_2(dependencyResolver5);

        ScopeDependencyResolver dependencyResolver6 = new ScopeDependencyResolver(t4_2.f().b, 29);
        dataSource = new k_2(dependencyResolver6);

        DependencyResolver dependencyResolver7 = new DependencyResolver(t4_2.f().b, 0);
        stateHolder = new k_2(dependencyResolver7);

        DependencyResolver dependencyResolver8 = new DependencyResolver(t4_2.f().b, 1);
        carouselModel = new k_2(dependencyResolver8);

        mediaIdLiveData = new q0_2();
        this.mediaLiveData = e9.a_2.x(mediaIdLiveData, new LiveDataTransform(this, 6));
    }

    public void refreshMedia() {
        MediaDownloader mediaDownloader = (MediaDownloader) stateHolder.getValue();
        MediaItem mediaItem = (MediaItem) mediaLiveData.d();
        mediaDownloader.download(l8_2.A(mediaItem), false);
    }

    public final void loadCarousel() {
        PressViewModel pressViewModel = (PressViewModel) carouselModel.getValue();
        MediaItem mediaItem = (MediaItem) mediaLiveData.d();
        // Nothing is launched until an item has arrived.
        if (mediaItem != null) {
            List list = l8_2.y(mediaItem);
            CoroutineStarter.launch(pressViewModel, list);
        }
    }

    /**
     * The detail screen was closed by its secondary button (ActionHandler kinds 8 and 10): its
     * media is handed to the press view model's scope2 work (loadCarousel).
     */
    public final void onClosed() {
        loadCarousel();
    }

    @Override
    public final fl.a_2 getKoin() {
        return t4_2.f();
    }

    public void trackScreen(String screenName) {
        MediaDownloader mediaDownloader = (MediaDownloader) stateHolder.getValue();
        MediaItem mediaItem = (MediaItem) mediaLiveData.d();
        Credit credit = (Credit) mediaByType(mediaType).d();
        TrackingParams result = new TrackingParams();
        // A missing credit counts as limited: only a credit with isIllimited true reports
        // Unlimited.
        boolean unlimited = credit != null && credit.isIllimited;
        result.put(
            "CREDITLIMITATION",
            unlimited ? "Unlimited" : "Limited"
        );
        // A null screen name is recorded as unknown.
        result.put("ORIGINALSCREEN", screenName == null ? "unknown" : screenName);
        // With no item, the params are built but never sent.
        if (mediaItem != null) {
            List list = l8_2.y(mediaItem);
            RequestDownloadCoroutine coroutine = new RequestDownloadCoroutine(mediaDownloader, list, result, null);
            r7_2.t(mediaDownloader.scope, null, 0, coroutine, 3);
        }
    }

    public final p0_2 mediaByType(MediaType mediaType) {
        PnrViewModel pnrViewModel = (PnrViewModel) dataSource.getValue();
        // Each call wraps PnrViewModel's credits in a new derived live data keyed by the given
        // type through LiveDataTransform kind 5, so trackScreen and getCredit each get their own
        // instance.
        return e9.a_2.m(pnrViewModel.getCreditsLiveData(), new LiveDataTransform(mediaType, 5));
    }

    public final MediaRepository getMediaRepository() {
        return (MediaRepository) repository.getValue();
    }

    public final void sendRequest(WarningRequest request) {
        // watch and dispatchEvent both land here, so a request takes the same path whichever one
        // is called.
        r7_2.t(h9.a_2.f(this), null, 0, new MediaActionCoroutine(this, request, null), 3);
    }

    /** The detail screens' download button: the download starts, tracked with the screen it came from. */
    public final void startDownload(String originalScreen) {
        trackScreen(originalScreen);
    }

    /** The detail screens' cancel button: the media's download is cancelled. */
    public final void cancelDownload() {
        refreshMedia();
    }

    /** The detail screens' read/watch button. */
    public final void watch(WarningRequest request) {
        sendRequest(request);
    }

    public final void dispatchEvent(WarningRequest request) {
        sendRequest(request);
    }

    /** The credits of a media type, as the detail screens observe them. */
    public final p0_2 getCredit(MediaType mediaType) {
        return mediaByType(mediaType);
    }

    private static final class CoroutineStarter {
        /**
         * Runs in the press view model's scope2, not in this view model's own scope.
         */
        static void launch(PressViewModel pressViewModel, List list) {
            RefreshPressesCoroutine coroutine = new RefreshPressesCoroutine(pressViewModel, list, null);
            r7_2.t(pressViewModel.scope2, null, 0, coroutine, 3);
        }
    }
}
