package app.reader.article

import app.reader3.ArticlesPageViewModel
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.feature.tts.TTSForegroundService
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the text-to-speech state for the fragment's listen button (TextToPlayStateCollector),
 * until the collecting scope ends.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ArticlesPageViewModel.collectReaderEvents(fragment: ArticleSettingsFragment) {
    TTSForegroundService.ttsStateFlow.collectLatest(
        TextToPlayStateCollector(fragment, null) as suspend (TextToPlayState) -> Unit
    )
}
