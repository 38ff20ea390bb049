package service

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.podcast.player.PodcastCollectionUio
import app.podcast.player.SongUio

/**
 * The podcast player's playback service. The player connects with the podcast collection in its
 * root hints ("extra_podcast_collection"): one audio file whose songs follow each other. The
 * session's queue holds the songs; positions and seeks are relative to the current song, and its
 * duration goes out in seconds as "extra_song_duration". Plays with the platform's MediaPlayer.
 */
class PodcastMediaService : MediaBrowserServiceCompat() {

    lateinit var session: MediaSessionCompat
    val player = MediaPlayer()
    var songs: List<SongUio> = emptyList()
    var audioUri: String? = null
    var index = 0
    var state = PlaybackStateCompat.STATE_NONE
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())

    /** Publishes the position each second while playing, moving on to the song it has reached. */
    private val ticker = object : Runnable {
        override fun run() {
            val reached = songAt(player.currentPosition.toLong())
            if (reached != index) {
                index = reached
                session.setMetadata(metadataOf(index))
            }
            publishState(PlaybackStateCompat.STATE_PLAYING)
            handler.postDelayed(this, 1000L)
        }
    }

    val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            val uri = audioUri ?: return
            if (!prepared) {
                try {
                    player.setDataSource(uri)
                    player.prepare()
                } catch (e: Exception) {
                    player.reset()
                    publishState(PlaybackStateCompat.STATE_ERROR)
                    return
                }
                prepared = true
                player.seekTo(startOf(index).toInt())
            }
            player.start()
            session.isActive = true
            publishState(PlaybackStateCompat.STATE_PLAYING)
            handler.removeCallbacks(ticker)
            handler.postDelayed(ticker, 1000L)
        }

        override fun onPause() {
            if (prepared && player.isPlaying) player.pause()
            handler.removeCallbacks(ticker)
            publishState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            handler.removeCallbacks(ticker)
            if (prepared) player.stop()
            player.reset()
            prepared = false
            publishState(PlaybackStateCompat.STATE_STOPPED)
        }

        override fun onSkipToNext() {
            if (index < songs.size - 1) moveTo(index + 1)
        }

        override fun onSkipToPrevious() {
            if (index > 0) moveTo(index - 1)
        }

        override fun onSkipToQueueItem(id: Long) {
            if (id in songs.indices) moveTo(id.toInt())
        }

        override fun onSeekTo(pos: Long) {
            if (prepared) player.seekTo((startOf(index) + pos).toInt())
            publishState(state, pos)
        }
    }

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, "PodcastMediaService")
        session.setCallback(callback)
        sessionToken = session.sessionToken
        player.setOnCompletionListener {
            handler.removeCallbacks(ticker)
            publishState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        (rootHints?.getSerializable("extra_podcast_collection") as? PodcastCollectionUio)?.let { load(it) }
        return BrowserRoot(ROOT_ID, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(songs.indices.map {
            MediaBrowserCompat.MediaItem(descriptionOf(it), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        }.toMutableList())
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        player.release()
        session.release()
        super.onDestroy()
    }

    /** Takes a new collection: its songs become the queue, the first one current, nothing played. */
    fun load(collection: PodcastCollectionUio) {
        @Suppress("UNCHECKED_CAST")
        songs = collection.songs as List<SongUio>
        handler.removeCallbacks(ticker)
        if (prepared) player.reset()
        prepared = false
        audioUri = collection.audioUri
        index = 0
        session.setQueueTitle(collection.title)
        session.setQueue(songs.indices.map { MediaSessionCompat.QueueItem(descriptionOf(it), it.toLong()) })
        session.setMetadata(metadataOf(0))
        publishState(PlaybackStateCompat.STATE_NONE, 0L)
    }

    /** Start of song i in the audio file, in milliseconds. */
    fun startOf(i: Int): Long = songs.take(i).sumOf { it.duration.toLong() } * 1000L

    /** The song playing at an absolute position of the audio file. */
    fun songAt(position: Long): Int = songs.indices.lastOrNull { startOf(it) <= position } ?: 0

    private fun moveTo(i: Int) {
        index = i
        if (prepared) player.seekTo(startOf(i).toInt())
        session.setMetadata(metadataOf(i))
        publishState(state, 0L)
    }

    private fun publishState(newState: Int, position: Long = if (prepared) player.currentPosition - startOf(index) else 0L) {
        state = newState
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setActiveQueueItemId(index.toLong())
                .setState(state, position, 1f)
                .build()
        )
    }

    private fun descriptionOf(i: Int): MediaDescriptionCompat {
        val song = songs[i]
        val extras = Bundle()
        extras.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.albumTitle)
        extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
        extras.putInt(EXTRA_SONG_DURATION, song.duration)
        return MediaDescriptionCompat.Builder()
            .setMediaId(song.id)
            .setTitle(song.title)
            .setSubtitle(song.artist)
            .setIconUri(song.pictureUrl?.let { Uri.parse(it) })
            .setExtras(extras)
            .build()
    }

    private fun metadataOf(i: Int): MediaMetadataCompat? {
        val song = songs.getOrNull(i) ?: return null
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.albumTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.pictureUrl)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.duration * 1000L)
            .putLong(EXTRA_SONG_DURATION, song.duration.toLong())
            .build()
    }

    companion object {
        const val ROOT_ID = "podcast_root"
        const val EXTRA_SONG_DURATION = "extra_song_duration"
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_SEEK_TO
    }
}
