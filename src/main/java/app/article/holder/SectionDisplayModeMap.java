/*
 * Lookup table used by NativeSectionHolder's colour switches: DARK maps to 1, LIGHT to 2 and AUTO
 * to 3. Any other constant keeps 0.
 */
package app.article.holder;

import com.evdarix.onereader.data.DisplayMode;

public abstract class SectionDisplayModeMap {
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
