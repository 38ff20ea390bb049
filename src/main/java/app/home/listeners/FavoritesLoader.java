package app.home.listeners;

import com.tornetec.android.afpress.ui.home.HomeFragment;

import org.koin.java.KoinJavaComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.MediaDownloader;
import app.download.RequestDownloadCoroutine;
import app.function.UnaryAction;

/**
 * The home screen's favourites card click (the card shown by UiObserver kind 5). Mode 0, while some
 * favourite is downloading, cancels the favourites' downloads; mode 1 downloads them all.
 */
public final class FavoritesLoader implements UnaryAction {
    public final HomeFragment fragment;
    public final List favorites;
    public final int mode;

    /** The third argument is the continuation slot of a click handler; it is unused here. */
    public FavoritesLoader(HomeFragment fragment, List favorites, Object unused, int mode) {
        this.fragment = fragment;
        this.favorites = favorites;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object view) {
        MediaDownloader downloader = KoinJavaComponent.get(MediaDownloader.class);
        if (mode == 0) {
            downloader.download(favorites, false);
        } else {
            // Asked from the home screen, as the detail screens ask for one media.
            Map<String, Object> params = new HashMap<>();
            params.put("ORIGINALSCREEN", "home");
            app.mlkit.logging.r7_2.t(downloader.scope, null, 0, new RequestDownloadCoroutine(downloader, favorites, params, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
