/*
 * Collects the text-to-speech service's state flow and mirrors it into the fragment's
 * textToPlayState, mapping STARTED to STARTED and every other state, LOADING included, to STOPPED.
 */
package app.reader.article

import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.feature.tts.TTSForegroundService
import kotlinx.coroutines.flow.collectLatest

class TtsStartCollector(
    private val fragment: ArticleSettingsFragment
) {

    suspend fun invokeSuspend() {
        TTSForegroundService.ttsStateFlow.collectLatest {
            fragment.textToPlayState = if (it == TextToPlayState.STARTED) {
                TextToPlayState.STARTED
            } else {
                TextToPlayState.STOPPED
            }
        }
    }
}
