package com.bumptech.glide;

/** Glide's Priority values under the minified name their callers use. */
public final class h_2 {
    public static final Priority HIGH = Priority.HIGH;
    public static final Priority NORMAL = Priority.NORMAL;
    public static final Priority LOW = Priority.LOW;

    private h_2() {
    }
}
