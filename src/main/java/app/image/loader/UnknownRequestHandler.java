package app.image.loader;

import imaging.LoadResult;

/**
 * Fallback handler that accepts every request and fails to load it.
 */
public final class UnknownRequestHandler extends RequestHandler {
    @Override
    public final boolean canHandle(ImageRequest data) { return true; }
    @Override
    public final LoadResult load(ImageRequest data, int i) {
        // Because canHandle always returns true, any request routed here fails with this
        // exception.
        throw new IllegalStateException("Unrecognized type of request: " + data);
    }
}
