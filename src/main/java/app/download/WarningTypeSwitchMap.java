package app.download;

import j4.Mode;

// Maps constant ordinals to the case labels of a switch over Mode.
public abstract class WarningTypeSwitchMap {
    public static final int[] $SwitchMap$j4$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            // Only ordinal 1 maps to case 1; every other entry stays 0.
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$j4$Mode = is;
    }
}
