/*
 * Table mapping each DisplayMode ordinal to a switch case number, with AUTO 1, LIGHT 2 and DARK 3,
 * the reverse of the other two maps; a mode not set here keeps 0.
 */
package callbacks2;

import com.evdarix.onereader.data.DisplayMode;

/** Maps each display mode to the case number used by switches over it. */
public abstract class DisplayModeSwitchMapLegacy {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode = new int[DisplayMode.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
