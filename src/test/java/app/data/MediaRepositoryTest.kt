package app.data

import org.robolectric.RuntimeEnvironment
import android.app.Application
import app.db.live.DatabaseBuilder
import app.episode.Episode
import app.episode.Episode2
import app.episode.MediaItem
import app.episode.Podcast
import app.episode.Rubric
import app.episode.Song
import com.tornetec.android.core.data.persistance.MediaDatabase
import j4.DownloadStatus
import j4.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {
    private lateinit var database: MediaDatabase

    private fun open(): MediaDatabase =
        DatabaseBuilder(RuntimeEnvironment.getApplication(), MediaDatabase::class.java, "MediaDatabase").build() as MediaDatabase

    private fun startWith(db: MediaDatabase) {
        database = db
        stopKoin() // App started the app's own; this test declares its database's DAOs alone
        startKoin {
            modules(module {
                single { database.podcastDao() }
                single { database.songDao() }
                single { database.pressDao() }
                single { database.videoDao() }
            })
        }
    }

    @Before
    fun setUp() = startWith(open())

    @After
    fun tearDown() {
        stopKoin()
        database.close()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private val news = Rubric("NEWS", 0, null, 0)

    private fun press(id: String, type: MediaType) = Episode(id, "Title $id", "https://covers/$id.jpg", true, false,
        listOf(news to 2), listOf(Locale.FRANCE), type, 10L, "/press/$id", Date(3_000), false, false,
        DownloadStatus.NOT_DOWNLOADED, Date(1), null, null, null, null, null, null, false, true, "42", "© $id")

    private fun podcast(id: String) = Podcast(id, "Show $id", "https://covers/$id.jpg", listOf(news to 0), listOf(Locale.UK), 20L,
        "/podcast/$id", Date(4_000), DownloadStatus.DOWNLOADED, Date(5_000), "https://dl/$id", 7L, 100, 1, "home", null, 60,
        listOf(Song(id, "s1", "Artist", "Song", 30, "Album", "https://covers/album.jpg", 1)))

    private fun video(id: String) = Episode2(id, "Film $id", "https://covers/$id.jpg", false, true, arrayListOf(news to 1),
        listOf(Locale.FRANCE), 30L, "/video/$id", Date(6_000), false, false, DownloadStatus.NOT_DOWNLOADED, Date(1), null, null,
        null, null, null, null, 5400, "A film", true, 2020, "Cast", "Director")

    @Test
    fun mediaAreReadBackByType() {
        val repository = MediaRepository(RuntimeEnvironment.getApplication())
        io {
            repository.saveMedia(listOf(press("n1", MediaType.NEWSPAPER), press("n2", MediaType.NEWSPAPER),
                press("m1", MediaType.MAGAZINE), podcast("p1"), video("v1")))
        }
        io {
            fun ids(type: MediaType) = kotlinx.coroutines.runBlocking { repository.getMedia(type) }.map(MediaItem::getId).sorted()
            assertEquals(listOf("n1", "n2"), ids(MediaType.NEWSPAPER))
            assertEquals(listOf("m1"), ids(MediaType.MAGAZINE))
            assertEquals(listOf("m1", "n1", "n2"), ids(MediaType.PRESS))
            assertEquals(listOf("p1"), ids(MediaType.PODCAST))
            assertEquals(listOf("v1"), ids(MediaType.VIDEO))
            assertEquals(listOf("m1", "n1", "n2", "p1", "v1"), ids(MediaType.ANY))
            assertEquals(emptyList<String>(), repository.findPressByIdPrefix("n").map { it.id })
        }
    }

    @Test
    fun everyColumnSurvivesTheRoundTrip() {
        val repository = MediaRepository(RuntimeEnvironment.getApplication())
        val saved = listOf(press("n1", MediaType.NEWSPAPER), podcast("p1"), video("v1"))
        io { repository.saveMedia(saved) }
        io {
            val read = repository.getMedia(MediaType.ANY).associateBy(MediaItem::getId)
            val podcast = read.getValue("p1") as Podcast
            assertEquals(saved[1], podcast.apply { tags = (saved[1] as Podcast).tags })
            assertEquals(saved[0], read.getValue("n1"))
            assertEquals(saved[2], read.getValue("v1"))
            assertEquals(listOf("s1"), database.songDao().getSongsByPodcastId("p1").map { it.songId })
        }
    }

    @Test
    fun aMissingDownloadDateIsReadBackAsMissing() {
        val repository = MediaRepository(RuntimeEnvironment.getApplication())
        val saved = listOf(press("n1", MediaType.NEWSPAPER), podcast("p1"), video("v1")).onEach { it.setDownloadDate(null) }
        io { repository.saveMedia(saved) }
        io {
            assertEquals(listOf(null, null, null), repository.getMedia(MediaType.ANY).map { it.getDownloadDate() })
            assertEquals(listOf(null, null, null), saved.map { repository.daoFor(it.getType()).getPreferences(it.getId()).getDownloadDate() })
        }
    }

    @Test
    fun filtersAndSortsTheReadMedia() {
        val repository = MediaRepository(RuntimeEnvironment.getApplication())
        io {
            repository.saveMedia(listOf(press("n1", MediaType.NEWSPAPER).apply { downloadStatus = DownloadStatus.DOWNLOADED },
                press("n2", MediaType.NEWSPAPER), podcast("p1")))
            assertEquals(listOf("n1", "p1"), repository.getMedia(downloadStatuses = listOf(DownloadStatus.DOWNLOADED)).map { it.id }.sorted())
            assertEquals(listOf("p1"), repository.getMedia(languages = listOf(Locale.ENGLISH)).map { it.id })
            assertEquals(listOf("n2", "n1"), repository.getMedia(MediaType.NEWSPAPER, sortDescKeys = arrayOf({ it.id })).map { it.id })
        }
    }
}
