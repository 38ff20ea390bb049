package com.bumptech.glide;

/** {@link d_2#n} under the name the media classes use. */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return d_2.n(text);
    }
}
