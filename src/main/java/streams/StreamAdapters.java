package streams;

import java.io.InputStream;

import okio.Okio;

import streamio.Source;

/** Okio's stream adapters under the name the image loader uses. */
public final class StreamAdapters {
    private StreamAdapters() {
    }

    public static Source toSource(InputStream in) {
        return new Source(Okio.source(in));
    }
}
