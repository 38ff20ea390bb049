/*
 * Speaks a list of texts through a freshly created Android text-to-speech engine and replaces any
 * engine already running. speakList reports LOADING, keys each text by a random id in an ordered
 * map, and shuts the old engine down. It then builds a new engine whose init listener queues the
 * texts, and the progress listener gets the same map.
 */
package app.tts;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.feature.tts.TTSForegroundService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import app.handlers.ActionHandler;
import app.mlkit.logging.Intrinsics;

import xj.StringSplitter;

import zg.IterablesKt;

import p9.MapCapacities;

public final class TtsManager {

    public static final String TAG = TtsManager.class.getSimpleName();

    public final Locale locale;
    public TextToSpeech tts;

    public TtsManager(
            final String lang
    ) {
        // Picks the first available locale for which StringSplitter.contains(languageTag, lang)
        // holds. A null lang, or no match, leaves locale null, and the device locale is then used
        // at init.
        if (lang != null) {
            final Locale[] availableLocales = Locale.getAvailableLocales();
            Intrinsics.checkNotNullExpressionValue(availableLocales, "getAvailableLocales()");

            final int length = availableLocales.length;
            int i = 0;
            Locale result;
            while (i < length) {
                result = availableLocales[i];
                ++i;
                final String languageTag = result.toLanguageTag();
                if (StringSplitter.contains(languageTag, lang)) {
                    this.locale = result;
                    return;
                }
            }
        }
        locale = null;
    }

    /**
     * Stops and shuts down the engine, if any. Its progress listener is cleared first, so the stop
     * reports no STOPPED that would end the service.
     */
    public final void shutdown() {
        if (tts != null) {
            tts.setOnUtteranceProgressListener(null);
            tts.stop();
            tts.shutdown();
            // Clearing the field makes a repeated shutdown call a no-op.
            tts = null;
        }
    }

    public final void speakList(
            final TTSForegroundService context,
            final ArrayList<String> textsToSpeech,
            final ActionHandler callback
    ) {
        // An empty list returns before any callback, so no LOADING state is reported.
        if (textsToSpeech.isEmpty()) {
            return;
        }

        callback.invoke(TextToPlayState.LOADING);

        int index = 0;
        for (Object obj : textsToSpeech) {
            final int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE. This loop only logs each
            // text with its position.
            if (index < 0) {
                Intrinsics.throwIndexOverflow();
                throw null;
            }
            final String text = (String) obj;
            Log.d(TAG, index + ": " + text);
            index = nextIndex;
        }

        final int capacity = MapCapacities.mapCapacity(IterablesKt.sizeOrDefault(textsToSpeech, 10));
        // The initial map capacity is derived from the list size and never falls below 16.
        final LinkedHashMap<String, String> textToSpeech = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Object element : textsToSpeech) {
            // Random UUID keys keep duplicate texts as separate entries and give each utterance a
            // distinct id. Insertion order matches list order.
            textToSpeech.put(
                    UUID.randomUUID().toString(),
                    (String) element
            );
        }

        // The old engine is stopped before the new one is created, so its utterances do not
        // overlap the new list.
        shutdown();

        tts = new TextToSpeech(
                context.getApplicationContext(),
                new TtsInitListener(
                        this,
                        context,
                        new TtsProgressListener(textToSpeech, callback),
                        textToSpeech
                )
        );
    }
}
