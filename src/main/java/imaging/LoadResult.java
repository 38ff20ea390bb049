package imaging;

import app.image.loader.LoadSource;

import streamio.Source;

/** What a RequestHandler loaded: the image's bytes as a source, and where they came from. */
public final class LoadResult {
    public final Source source;
    public final LoadSource loadSource;

    public LoadResult(Source source, LoadSource loadSource) {
        this.source = source;
        this.loadSource = loadSource;
    }
}
