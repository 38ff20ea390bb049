/*
 * Table sized to MediaCategory's constant count, with slot 0 set to 1, for switch dispatch on
 * categories.
 */
package app.media;

import app.model.MediaCategory;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$MediaCategory;

    static {
        int[] is = new int[MediaCategory.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$MediaCategory = is;
    }
}
