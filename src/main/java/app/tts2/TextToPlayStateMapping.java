/*
 * Lookup table from TextToPlayState ordinals to small case numbers: COMPLETED maps to 1, STOPPED
 * to 2, and every other state keeps the default 0.
 */
package app.tts2;

import com.evdarix.onereader.data.article.TextToPlayState;

public abstract class TextToPlayStateMapping {
    public static final int[] $SwitchMap$com$evdarix$onereader$data$article$TextToPlayState;

    static {
        // The array is sized from values(), so every state's ordinal is a valid index and states
        // not set here read as 0.
        int[] iArr = new int[TextToPlayState.values().length];
        iArr[TextToPlayState.COMPLETED.ordinal()] = 1;
        iArr[TextToPlayState.STOPPED.ordinal()] = 2;
        $SwitchMap$com$evdarix$onereader$data$article$TextToPlayState = iArr;
    }
}
