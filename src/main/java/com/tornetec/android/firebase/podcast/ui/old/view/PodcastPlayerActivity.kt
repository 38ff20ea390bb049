/*
 * Player screen that mirrors a media session's queue and playback state in a pager, a track list,
 * a seek bar and elapsed and total time labels. onCreate binds the layout and view model, wires
 * the seek bar, track list, divider and bottom sheet, and launches a collection load.
 * setupMediaController needs a controller already attached to the activity: it copies the queue
 * into the view model, builds the pager once, registers the session callback and syncs play state,
 * duration and current index. updatePlaybackState starts or stops a runnable that reposts itself
 * every second to feed updateProgress, and onStop unregisters the callback, stops that runnable
 * and disconnects the browser.
 */
package com.tornetec.android.firebase.podcast.ui.old.view

import analytics.AnalyticsTracker
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornetec.android.afpress.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.ActivityPodcastPlayerBinding
import app.episode.Song
import j4.MediaType
import app.ui4.FragmentTabAdapter
import androidx.fragment.app.s0_2
import app.podcast.player.MediaControllerHolder
import app.podcast.player.MediaSessionBinder
import app.podcast.player.PagerChangeListener
import app.podcast.player.PlaybackToggleCoroutine as PlayerButtonAction
import app.podcast.player.PodcastCollectionLoader
import app.podcast.player.PodcastPlayerFragment
import app.podcast.player.PodcastPlayerObserver
import app.podcast.player.PodcastPlayerViewModel
import app.podcast.player.SongSelectHandler
import app.player.SongPlayerAdapter
import ui.ViewClicks
import util.BundleUtils
import widget.SeekBarListener
import kotlinx.coroutines.launch

class PodcastPlayerActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes; it
     * holds the queue, current index, playing flag and selected id that the methods below write
     * and the layout binding reads.
     */
    val viewModel: PodcastPlayerViewModel by lazy {
        ViewModelProvider(this).get(PodcastPlayerViewModel::class.java)
    }
    /**
     * Created on first use, which is the tracking call in onStop.
     */
    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker(this)
    }

    /**
     * These three lateinit fields are assigned only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPodcastPlayerBinding
    lateinit var adapter: SongPlayerAdapter
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Nothing here assigns it; onStart and onStop skip connect and disconnect while it is null.
     */
    @JvmField var mediaBrowser: MediaBrowserCompat? = null

    @JvmField val connectionCallback = MediaControllerHolder(this)

    /**
     * Registered in setupMediaController and unregistered in onStop.
     */
    private val controllerCallback = MediaSessionBinder(this)
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so progressUpdater
     * runs on that thread.
     */
    private val handler = Handler()

    /**
     * While true, updateProgress leaves the seek bar where the user drags it but still refreshes
     * the elapsed-time label.
     */
    @JvmField var userSeeking: Boolean = false

    // Refreshes the elapsed time while playing
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // Returns null until a controller is attached; then the tick only reposts itself.
            val state = MediaControllerCompat.getMediaController(this@PodcastPlayerActivity)?.playbackState
            if (state != null) {
                updateProgress(state.position)
            }
            // Reposts itself once a second for as long as playback lasts; updatePlaybackState
            // removes it once the state is neither playing nor buffering, onStop when the screen
            // stops (the reconnect in onStart posts it again through setupMediaController).
            handler.postDelayed(this, 1000L)
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0

    }

    /**
     * Memoizes view lookups by id for getViewPager; a failed lookup is not cached, so it is
     * retried on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()


    fun setupMediaController() {
        val mediaController = MediaControllerCompat.getMediaController(this)
        // Must run before the index lookup below, which searches the podcastsLiveData that
        // updateQueue fills.
        updateQueue(mediaController)

        ViewClicks.setOnSuspendClick(binding.playPauseButton, PlayerButtonAction(this, null, 0))
        ViewClicks.setOnSuspendClick(binding.nextButton, PlayerButtonAction(this, null, 1))
        ViewClicks.setOnSuspendClick(binding.previousButton, PlayerButtonAction(this, null, 2))

        // Dereferences the controller directly, so calling this method with no controller attached
        // throws.
        MediaControllerCompat.getMediaController(this).registerCallback(controllerCallback)

        viewModel.selectedPodcastId.value = mediaController.metadata.toString()
        val state = mediaController.playbackState
        updatePlaybackState(state)

        // With null metadata the total time, seek range and current index keep their previous
        // values.
        mediaController.metadata?.let { metadata ->
            val duration = metadata.getLong("extra_song_duration")

            val formattedDuration = BundleUtils.formatDuration(
                duration.toInt(), this, true
            )
            binding.totalTime.text = formattedDuration

            // bind the duration of the seek bar
            if (duration != binding.seekBar.max.toLong()) {
                binding.seekBar.progress = 0
                binding.seekBar.max = duration.toInt()
            }

            val mediaId: String? = metadata.description.mediaId
            // Yields -1 when no song has this mediaId and null when the queue is null; both are
            // stored as the current index.
            val index = viewModel.podcastsLiveData.value?.indexOfFirst { it.songId == mediaId }
            viewModel.currentIndex.value = index

        }
    }

    /**
     * Skips only when the current index is not the last one: with 5 songs, index 4 does nothing. A
     * null queue gives a last index of -1, so any index passes.
     */
    fun skipToNextTrack() {
        val index = viewModel.currentIndex.value

        if(index != (viewModel.podcastsLiveData.value?.size ?: 0) - 1){
            MediaControllerCompat.getMediaController(this).transportControls.skipToNext()
            MediaControllerCompat.getMediaController(this).transportControls.seekTo(0)
        }
    }

    fun skipToPreviousTrack() {
        val index = viewModel.currentIndex.value

        // At index 0 there is no skip, but the seek below still restarts the current track from
        // zero.
        if(index != 0 ){
            MediaControllerCompat.getMediaController(this).transportControls.skipToPrevious()
        }
        MediaControllerCompat.getMediaController(this).transportControls.seekTo(0)
    }

    fun getViewPager(): View? {
        var view = viewCache[R.id.viewPager]
        if (view == null) {
            view = findViewById(R.id.viewPager)
            if (view != null) {
                viewCache[R.id.viewPager] = view
            }
        }
        return view
    }

    /**
     * Removing before posting keeps at most one updater chain pending; otherwise each repeated
     * playing state would add another once-a-second chain.
     */
    fun updatePlaybackState(state: PlaybackStateCompat) {
        if (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING) {
            viewModel.isPlaying.value = true
            handler.removeCallbacks(progressUpdater)
            handler.post(progressUpdater)
        } else {
            viewModel.isPlaying.value = false
            handler.removeCallbacks(progressUpdater)
        }

        // Runs for every state, so a paused track still shows its last position.
        updateProgress(state.position)
    }

    fun updateProgress(position: Long) {

        // A negative position, such as the session's unknown position of -1, leaves both the seek
        // bar and the label unchanged.
        if (position >= 0) {
            if (!userSeeking) {
                // The position is in milliseconds and the seek bar in seconds: 75500 ms becomes
                // 75.
                binding.seekBar.progress = position.toInt() / 1000
            }

            val formattedDuration = BundleUtils.formatDuration(
                position.toInt() / 1000, this, true
            )
            binding.elapsedTime.text = formattedDuration
        }
    }

    fun updateQueue(controller: MediaControllerCompat) {
        // A null queue makes podcastsLiveData null and songs an empty list; a missing id, album or
        // artist becomes "", and a missing duration becomes 0.
        val queueSongList = controller.queue?.map {
            val mediaId = controller.metadata.toString()
            val songId = it.description.mediaId ?: ""
            val album = it.description.extras?.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) ?: ""
            val title = it.description.title.toString()
            val imageUrl = it.description.iconUri.toString()
            val track = it.description.extras?.getInt("extra_song_duration") ?: 0
            val artist = it.description.extras?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) ?: ""
            val queueIndex = it.queueId.toInt()
            Song(mediaId, songId, artist, title, track, album, imageUrl, queueIndex)
        }
        viewModel.podcastsLiveData.value = queueSongList
        val songs = viewModel.podcastsLiveData.value ?: emptyList()
        // The pager is built only when it has no adapter, so later queue changes do not add or
        // remove fragments.
        if(binding.viewPager.adapter == null){
            val supportFragmentManager = supportFragmentManager
            val fragmentTabAdapter = FragmentTabAdapter(s0_2(supportFragmentManager))
            val fragments = songs.mapIndexed { index, _ ->
                val args = arrayOf<Pair<String, Any?>>(Pair("index", index))
                val instanceOf = PodcastPlayerFragment::class.java.newInstance()
                instanceOf.arguments = BundleUtils.bundleOf(*args)
                instanceOf
            }
            fragmentTabAdapter.fragments.addAll(fragments)
            // Adds one null title per fragment so that titles and fragments have the same length.
            fragmentTabAdapter.titles.addAll(fragments.map { null })
            binding.viewPager.adapter = fragmentTabAdapter
            val listener = PagerChangeListener(kh.t_2(), kh.r_2(), this)
            binding.viewPager.addOnPageChangeListener(listener)
        }
        // The observer is bound to this activity's lifecycle and is therefore removed when the
        // activity is destroyed.
        viewModel.currentIndex.observe(this, PodcastPlayerObserver(this, 1))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Orientation stays unrestricted only when this helper returns 2; any other result locks
        // the screen to portrait.
        this.requestedOrientation = if (com.bumptech.glide.c_2.e(this) == 2) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_podcast_player)


        // data binding variable ids
        binding.setVariable(12, viewModel)
        binding.setVariable(2, this)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this

        com.facebook.imagepipeline.nativecode.b_2.m(this).launch(yj.b0_2.c) {
            PodcastCollectionLoader(this@PodcastPlayerActivity, Bundle()).load()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        yj.v_2.r(this, android.R.color.white)


        binding.seekBar.setOnSeekBarChangeListener(
            SeekBarListener(this, 2))

        // The adapter also receives the view model's visibility handler, and taps on a track go to
        // the select handler.
        adapter = SongPlayerAdapter(this, viewModel.podcastVisibilityHandler)
        adapter.callback = SongSelectHandler(this, 0)

        // Registered here so that each queue written by updateQueue reaches the track list.
        viewModel.podcastsLiveData.observe(this, PodcastPlayerObserver(this, 0))

        binding.trackList.adapter = adapter

        val layoutManager = LinearLayoutManager(this)
        binding.trackList.layoutManager = layoutManager

        val dividerDrawable: Drawable? =
            ContextCompat.getDrawable(this, R.drawable.divider)
        // The divider is added only when the drawable resource resolves.
        dividerDrawable?.let {
            val divider = androidx.recyclerview.widget.v_2(this)
            divider.a = dividerDrawable
            binding.trackList.addItemDecoration(divider)
        }


        val bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        // Kept so that the track-list menu action can expand the sheet.
        bottomSheetBehavior = bottomSheet

        val hideTrackListButton = binding.hideTrackListButton
        ViewClicks.setOnClick(hideTrackListButton, SongSelectHandler(this, 1))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes to a navigation helper and the track-list item expands the bottom sheet; both
        // consume the event, and anything else falls through to the superclass.
        return if (item.itemId == android.R.id.home) {
            d0.b_2.a(this)
            true
        } else if (item.itemId == R.id.actionTrackList) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        val mediaBrowser = mediaBrowser
        mediaBrowser?.connect()
    }

    override fun onStop() {
        super.onStop()
        // Unregisters first so that no session callback can restart the updater after the
        // removeCallbacks below.
        MediaControllerCompat.getMediaController(this)?.unregisterCallback(controllerCallback)
        handler.removeCallbacks(progressUpdater)
        mediaBrowser?.disconnect()
        // Reports the end of podcast playback with the selected id, or "" if none was ever set.
        tracker.trackMedia(false, MediaType.PODCAST, viewModel.selectedPodcastId.value ?: ""
        )
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(); only below Android P does it replace the exit transition with
        // the slide-down animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies the actionTrackList item that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.podcast, menu)
        return super.onCreateOptionsMenu(menu)
    }

}
