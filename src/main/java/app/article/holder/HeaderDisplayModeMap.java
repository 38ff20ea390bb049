/*
 * Maps each DisplayMode to a switch case: DARK to 1, LIGHT to 2 and AUTO to 3. Any other constant
 * keeps the array default of 0.
 */
package app.article.holder;

import com.evdarix.onereader.data.DisplayMode;

public abstract class HeaderDisplayModeMap {
    // Switch case index per display mode.
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        map[DisplayMode.DARK.ordinal()] = 1;
        map[DisplayMode.LIGHT.ordinal()] = 2;
        map[DisplayMode.AUTO.ordinal()] = 3;
        $SwitchMap$com$evdarix$onereader$data$DisplayMode = map;
    }
}
