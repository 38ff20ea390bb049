/*
 * Holds a static lookup from TextToPlayState ordinal to the numbers 1 to 4 for STARTED, LOADING,
 * STOPPED and COMPLETED.
 */
package app.reader.article;

import com.evdarix.onereader.data.article.TextToPlayState;

public abstract class TextToPlayStateMap {
    // Maps each state's ordinal to its switch case.
    public static final int[] $SwitchMap$com$evdarix$onereader$data$article$TextToPlayState;

    static {
        // The array is sized to every enum constant, so indexing by any ordinal stays in range.
        // Constants not listed below map to 0.
        int[] map = new int[TextToPlayState.values().length];
        map[TextToPlayState.STARTED.ordinal()] = 1;
        map[TextToPlayState.LOADING.ordinal()] = 2;
        map[TextToPlayState.STOPPED.ordinal()] = 3;
        map[TextToPlayState.COMPLETED.ordinal()] = 4;
        $SwitchMap$com$evdarix$onereader$data$article$TextToPlayState = map;
    }
}
