package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import app.data.MediaRepository
import app.episode.MediaItem
import app.ui.util.ViewUtils
import j4.MediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The full-screen cover: the selected media (its type and id) and that media once read. */
class ApplicationSettingsViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    val mediaRepository: MediaRepository by inject()

    @JvmField val selectedMedia = q0_2<Pair<MediaType, String>>()

    @JvmField val coverResult: n0_2<*> = ViewUtils.switchMap(selectedMedia, { selected: Pair<MediaType, String> ->
        ViewUtils.map(mediaRepository.observeMedia(selected.first), { medias: List<MediaItem> ->
            medias.firstOrNull { it.id == selected.second }
        })
    })
}
