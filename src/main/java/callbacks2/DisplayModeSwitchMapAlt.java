package callbacks2;

import com.evdarix.onereader.data.DisplayMode;

/** Maps each display mode to the case number used by switches over it. */
public abstract class DisplayModeSwitchMapAlt {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode;

    static {
        // This is the same numbering as DisplayModeSwitchMap, but unguarded: a constant missing at
        // run time fails class initialization.
        int[] is = new int[DisplayMode.values().length];
        is[DisplayMode.DARK.ordinal()] = 1;
        is[DisplayMode.LIGHT.ordinal()] = 2;
        is[DisplayMode.AUTO.ordinal()] = 3;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode = is;
    }
}
