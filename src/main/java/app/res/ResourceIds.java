/*
 * Two fixed attribute id arrays, built once in the static initializer and shared by every caller.
 */
package app.res;

/**
 * Styleable attribute id arrays.
 */
public abstract class ResourceIds {

    public static final int[] colorAttrs;
    public static final int[] viewAttrs;

    static {
        colorAttrs = new int[]{2130904095};
        viewAttrs = new int[]{16842753, 16842960};
    }

}
