package displaymode;

import com.evdarix.onereader.data.DisplayMode;

// Maps DisplayMode ordinals to the case indices used by switch statements.
public abstract class DisplayModeSwitchMapA {
    /**
     * Sized by the enum's value count; any constant without an entry below keeps 0 and matches no
     * switch case.
     */
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode = new int[DisplayMode.values().length];

    static {
        $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.AUTO.ordinal()] = 1;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.LIGHT.ordinal()] = 2;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode[DisplayMode.DARK.ordinal()] = 3;
    }
}
