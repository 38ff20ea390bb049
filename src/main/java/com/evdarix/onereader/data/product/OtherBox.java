package com.evdarix.onereader.data.product;

/**
 * A box as read from the page file, before its data gives it a kind. The seven-argument
 * constructor is the defaults form: bit 16 of mask leaves the type to OTHER.
 */
public final class OtherBox extends Box {

    public OtherBox(float x, float y, float width, float height, BoxType type) {
        super(x, y, width, height, type);
    }

    public OtherBox(float x, float y, float width, float height, BoxType type, int mask, Object marker) {
        this(x, y, width, height, (mask & 16) != 0 ? BoxType.OTHER : type);
    }
}
