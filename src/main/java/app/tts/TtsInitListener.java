/*
 * Runs once a text-to-speech engine is ready. It sets the speech language, attaches the progress
 * listener, and queues every text of an ordered id-to-text map so that the engine speaks them one
 * after another.
 */
package app.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.evdarix.onereader.feature.tts.TTSForegroundService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public TtsInitListener(
            final TtsManager ttsManager,
            final TTSForegroundService context,
            final TtsProgressListener onUtteranceProgressListener,
            final LinkedHashMap<String, String> textToSpeechMap
    ) {
        this.ttsManager = ttsManager;
        this.context = context;
        this.onUtteranceProgressListener = onUtteranceProgressListener;
        this.textToSpeechMap = textToSpeechMap;
    }

    public final TtsManager ttsManager;
    /**
     * Held as a Context and used only to read the device locale when the manager has none.
     */
    public final Context context;
    public final TtsProgressListener onUtteranceProgressListener;
    public final Map<String, String> textToSpeechMap;

    @Override
    public void onInit(final int status) {

        final TtsManager ttsManager = this.ttsManager;
        final TtsProgressListener onUtteranceProgressListener = this.onUtteranceProgressListener;
        final Map<String, String> textsToSpeech = this.textToSpeechMap;

        // Each engine call is guarded because the manager's tts field may be null; in that case
        // the step is skipped.
        if (ttsManager.tts != null) {
            // The manager's chosen locale wins; when it is null, the current configuration locale
            // is used instead.
            ttsManager.tts.setLanguage(ttsManager.locale != null ? ttsManager.locale : context.getResources().getConfiguration().locale);
        }
        if (ttsManager.tts != null) {
            ttsManager.tts.setOnUtteranceProgressListener(onUtteranceProgressListener);
        }

        // The first text flushes the queue, the following ones are appended to it
        int queueMode = TextToSpeech.QUEUE_FLUSH;
        for (Map.Entry<String, String> textToSpeech : textsToSpeech.entrySet()) {
            final String key = textToSpeech.getKey();
            final String value = textToSpeech.getValue();
            // After the first text is queued with QUEUE_FLUSH, every later text uses QUEUE_ADD.
            // For three entries the modes are FLUSH, ADD, ADD.
            final int nextQueueMode = queueMode == TextToSpeech.QUEUE_FLUSH ? TextToSpeech.QUEUE_ADD : queueMode;
            if (ttsManager.tts != null) {
                // Each map key is passed as the utterance id, which the progress listener compares
                // with the first and last keys.
                ttsManager.tts.speak(value, queueMode, null, key);
            }
            queueMode = nextQueueMode;
        }
    }
}
