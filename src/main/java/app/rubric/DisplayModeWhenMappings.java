package app.rubric;

import com.evdarix.onereader.data.DisplayMode;

/** The compiler's when-mapping of DisplayMode: AUTO gives 1, LIGHT 2 and DARK 3. */
public final class DisplayModeWhenMappings {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        map[DisplayMode.AUTO.ordinal()] = 1;
        map[DisplayMode.LIGHT.ordinal()] = 2;
        map[DisplayMode.DARK.ordinal()] = 3;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode = map;
    }

    private DisplayModeWhenMappings() {
    }
}
