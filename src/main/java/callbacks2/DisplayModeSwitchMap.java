package callbacks2;

import com.evdarix.onereader.data.DisplayMode;

/** Maps each display mode to the case number used by switches over it. */
public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode;

    static {
        // Here DARK is 1 and AUTO is 3, the reverse of the legacy map, so case numbers match only
        // the map they were taken from.
        int[] is = new int[DisplayMode.values().length];
        is[DisplayMode.DARK.ordinal()] = 1;
        is[DisplayMode.LIGHT.ordinal()] = 2;
        is[DisplayMode.AUTO.ordinal()] = 3;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode = is;
    }
}
