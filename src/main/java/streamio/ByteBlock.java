package streamio;

import okio.ByteString;

/** Okio's ByteString under the name the image loader uses. */
public final class ByteBlock {
    public final ByteString bytes;

    public ByteBlock(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteBlock encodeUtf8(String text) {
        return new ByteBlock(ByteString.encodeUtf8(text));
    }
}
