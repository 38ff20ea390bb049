package com.bumptech.glide;

/** A rubric label as chips sort it: {@link d_2#n}, without diacritics. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String fromLabel(String label) {
        return d_2.n(label);
    }
}
