/*
 * Turns engine utterance events into playback states for a callback. It uses the ordered id map
 * the texts were queued from to spot the first and last utterance.
 */
package app.tts;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.evdarix.onereader.data.article.TextToPlayState;

import java.util.LinkedHashMap;
import java.util.Map;

import app.function.UnaryAction;
import app.handlers.ActionHandler;
import app.mlkit.logging.Intrinsics;

import zg.ArticleContentsUtils;

public final class TtsProgressListener extends UtteranceProgressListener {

    /**
     * Shared with the init listener; its insertion order decides which ids count as first and
     * last.
     */
    public final Map<String, String> utteranceMap;
    public final UnaryAction callback;

    public TtsProgressListener(LinkedHashMap<String, String> utteranceMap, ActionHandler callback) {
        this.utteranceMap = utteranceMap;
        this.callback = callback;
    }

    @Override
    public void onStart(String utteranceId) {
        // Only the first key's start reports STARTED; later utterances starting are ignored.
        if (!Intrinsics.areEqual(utteranceId, ArticleContentsUtils.first(utteranceMap.keySet()))) {
            return;
        }

        callback.invoke(TextToPlayState.STARTED);
    }

    @Override
    public void onDone(String utteranceId) {
        // Only the last key finishing reports COMPLETED. With a single text, the same id triggers
        // both STARTED and COMPLETED.
        if (!Intrinsics.areEqual(utteranceId, ArticleContentsUtils.last(utteranceMap.keySet()))) {
            return;
        }

        callback.invoke(TextToPlayState.COMPLETED);
    }

    /**
     * Any error or stop, on any utterance, reports STOPPED.
     */
    @Override
    public void onError(String utteranceId) {
        Log.e("onError", utteranceId);
        callback.invoke(TextToPlayState.STOPPED);
    }

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        super.onStop(utteranceId, interrupted);
        callback.invoke(TextToPlayState.STOPPED);
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        super.onError(utteranceId, errorCode);
        callback.invoke(TextToPlayState.STOPPED);
    }
}
