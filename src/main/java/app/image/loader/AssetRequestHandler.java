/*
 * Serves images stored in the app's assets for file URIs whose first path segment is
 * android_asset, and reports each result as loaded from disk. canHandle picks out those requests;
 * load fetches the AssetManager from the context on first use under a lock, strips the URI prefix
 * to get the asset path, opens it, and wraps the stream as a Source.
 */
package app.image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import imaging.LoadResult;

import streamio.Source;

import streams.StreamAdapters;

/**
 * A {@link RequestHandler} for loading images from an {@code AssetManager}.
 */
public final class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();

    public final Context context;

    public final Object assetLock = new Object();

    public AssetManager assetManager;

    public AssetRequestHandler(Context context) { this.context = context; }

    @Override
    public final boolean canHandle(ImageRequest data) {
        Uri uri = data.uri;
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final LoadResult load(ImageRequest data, int networkPolicy) {
        try {
            // The outer check skips the lock once the manager is set; the inner check stops a
            // thread that waited on the lock from calling getAssets a second time.
            if(assetManager == null) {
                synchronized(assetLock) {
                    if(assetManager == null) assetManager = context.getAssets();
                }
            }
            Source source = StreamAdapters.toSource(assetManager.open(data.uri.toString().substring(ASSET_PREFIX_LENGTH)));
            return new LoadResult(source, LoadSource.DISK);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception from open, propagates unchanged through
            // rethrow, so load need not declare it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the checked exception escapes
        // undeclared; this method never returns normally.
        throw (T) thrown;
    }
}
