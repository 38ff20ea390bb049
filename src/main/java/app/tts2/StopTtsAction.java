/*
 * Singleton no-argument action that publishes the STOPPED state to the TTS service's shared state
 * flow. It uses the one shared INSTANCE, and each call sends the same value, so invoking it again
 * repeats the same state.
 */
package app.tts2;

import app.function.NoArgAction;

import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.feature.tts.TTSForegroundService;

import kh.k_2;

import yg.n_2;

public final class StopTtsAction extends k_2 implements NoArgAction {
    public static final StopTtsAction INSTANCE = new StopTtsAction();

    public StopTtsAction() {
        super(0);
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        TTSForegroundService.ttsStateFlow.d(TextToPlayState.STOPPED);
        return n_2.a;
    }
}
