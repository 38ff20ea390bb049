package app.rubric;

import app.theme.DisplayModeMappings;

/** The compiler's when-mapping of DisplayMode as RubricViewHolder names it: DisplayModeMappings' table. */
public final class DisplayModeWhenMappings {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$DisplayMode =
            DisplayModeMappings.$SwitchMap$com$evdarix$onereader$data$DisplayMode;

    private DisplayModeWhenMappings() {
    }
}
