/*
 * Builds a table, indexed by Bitmap.Config ordinal, that gives each listed config a fixed case
 * number from 1 to 7 for switch statements. Each slot is set inside its own try block. A config
 * constant that is absent at run time raises NoSuchFieldError for that slot alone and leaves it at
 * 0.
 */
package app.license;

import android.graphics.Bitmap;

public abstract class BitmapConfigIndex {
    // Maps Bitmap.Config ordinals to switch case indexes.
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        // Sized from the runtime values(), so every ordinal is a valid index. Configs not listed
        // below keep 0.
        int[] ordinals = new int[Bitmap.Config.values().length];
        try {
            ordinals[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.ALPHA_8.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.RGB_565.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.RGBA_F16.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.RGBA_1010102.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bitmap.Config.HARDWARE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = ordinals;
    }
}
