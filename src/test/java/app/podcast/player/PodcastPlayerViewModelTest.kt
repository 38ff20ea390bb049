package app.podcast.player

import app.data.MediaRepository
import app.db.live.DatabaseBuilder
import app.episode.Podcast
import app.episode.Rubric
import app.episode.Song
import com.tornetec.android.core.data.persistance.MediaDatabase
import j4.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.Locale

/** The player's podcast load: the stored podcast with its episodes as tags, null when unknown. */
@RunWith(RobolectricTestRunner::class)
class PodcastPlayerViewModelTest {
    private lateinit var database: MediaDatabase

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        database = DatabaseBuilder(app, MediaDatabase::class.java, "MediaDatabase").build() as MediaDatabase
        stopKoin() // App started the app's own; this test declares its database's DAOs alone
        startKoin {
            modules(module {
                single { database.podcastDao() }
                single { database.songDao() }
                single { database.pressDao() }
                single { database.videoDao() }
                single { MediaRepository(app) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    @Test
    fun loadPodcastReadsTheStoredPodcastWithItsEpisodes() {
        val songs = listOf(
            Song("p1", "s1", "Artist", "First", 30, "Album", "https://covers/a.jpg", 1),
            Song("p1", "s2", "Artist", "Second", 40, "Album", "https://covers/a.jpg", 2)
        )
        val podcast = Podcast("p1", "Show", "https://covers/p1.jpg", listOf(Rubric("MEDITATION", 0, null, 1) to 0),
            listOf(Locale.FRANCE), 20L, "/podcast/p1", Date(4_000), DownloadStatus.NOT_DOWNLOADED, null,
            "https://dl/p1", null, null, null, null, null, 70, songs)
        val viewModel = PodcastPlayerViewModel(RuntimeEnvironment.getApplication())
        runBlocking(Dispatchers.IO) {
            MediaRepository(RuntimeEnvironment.getApplication()).saveMedia(listOf(podcast))
            val loaded = viewModel.loadPodcast("p1")!!
            assertEquals("p1", loaded.podcastId)
            assertEquals(listOf("First", "Second"), loaded.tags.map { (it as Song).title })
            assertNull(viewModel.loadPodcast("unknown"))
        }
    }
}
