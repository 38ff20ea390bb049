package service

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What the platform's media session service does between a session and its controllers, and
 * Robolectric leaves out: transport controls reach the session's callback on its handler, and the
 * session's playback state, metadata and queue reach the controllers of its token. Tests that
 * play through a MediaBrowserCompat/MediaControllerCompat name these shadows in their @Config.
 */
object MediaSessionServer {
    class Session(val session: MediaSession) {
        var callback: MediaSession.Callback? = null
        var handler: Handler? = null
        var queue: List<MediaSession.QueueItem>? = null
        var metadata: MediaMetadata? = null
        var state: PlaybackState? = null
    }

    val sessions = mutableMapOf<MediaSession.Token, Session>()
    val controllers = mutableListOf<MediaController>()

    fun session(token: MediaSession.Token?): Session? = sessions[token]

    fun controllersOf(token: MediaSession.Token): List<ShadowMediaController> =
        controllers.filter { it.sessionToken == token }.map { Shadow.extract(it) }

    /** Runs a transport control on the session's callback, as the platform does, on its handler. */
    fun dispatch(controller: MediaController, action: (MediaSession.Callback) -> Unit) {
        val session = session(controller.sessionToken) ?: return
        val callback = session.callback ?: return
        (session.handler ?: Handler(Looper.getMainLooper())).post { action(callback) }
    }

    fun reset() {
        sessions.clear()
        controllers.clear()
    }
}

@ForType(MediaSession::class)
interface MediaSessionDirect {
    @Direct
    fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
}

@Implements(MediaSession::class)
class ShadowServedMediaSession : ShadowMediaSession() {
    @RealObject
    lateinit var session: MediaSession

    private fun entry() = MediaSessionServer.sessions.getOrPut(session.sessionToken) { MediaSessionServer.Session(session) }

    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        reflector(MediaSessionDirect::class.java, session).setCallback(callback, handler)
        entry().callback = callback
        entry().handler = handler
    }

    @Implementation
    protected fun setPlaybackState(state: PlaybackState?) {
        entry().state = state
        MediaSessionServer.controllersOf(session.sessionToken).forEach {
            it.setPlaybackState(state)
            it.executeOnPlaybackStateChanged(state)
        }
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        entry().metadata = metadata
        MediaSessionServer.controllersOf(session.sessionToken).forEach {
            it.setMetadata(metadata)
            it.executeOnMetadataChanged(metadata)
        }
    }

    @Implementation
    protected fun setQueue(queue: List<MediaSession.QueueItem>?) {
        entry().queue = queue
        MediaSessionServer.controllers.filter { it.sessionToken == session.sessionToken }.forEach { controller ->
            Shadow.extract<ShadowMediaController>(controller).callbacks.forEach { it.onQueueChanged(queue) }
        }
    }
}

@Implements(MediaController::class)
class ShadowServedMediaController : ShadowMediaController() {
    @RealObject
    lateinit var controller: MediaController

    @Implementation
    override fun __constructor__(context: Context?, token: MediaSession.Token?) {
        super.__constructor__(context, token)
        MediaSessionServer.controllers.add(controller)
        MediaSessionServer.session(token)?.let {
            setMetadata(it.metadata)
            setPlaybackState(it.state)
        }
    }

    @Implementation
    protected fun getQueue(): List<MediaSession.QueueItem>? = MediaSessionServer.session(controller.sessionToken)?.queue
}

@Implements(MediaController.TransportControls::class)
class ShadowServedTransportControls {
    @RealObject
    lateinit var controls: MediaController.TransportControls

    private fun controller(): MediaController =
        controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController

    private fun dispatch(action: (MediaSession.Callback) -> Unit) = MediaSessionServer.dispatch(controller(), action)

    @Implementation
    fun play() = dispatch { it.onPlay() }

    @Implementation
    fun pause() = dispatch { it.onPause() }

    @Implementation
    fun stop() = dispatch { it.onStop() }

    @Implementation
    fun seekTo(pos: Long) = dispatch { it.onSeekTo(pos) }

    @Implementation
    fun skipToNext() = dispatch { it.onSkipToNext() }

    @Implementation
    fun skipToPrevious() = dispatch { it.onSkipToPrevious() }

    @Implementation
    fun skipToQueueItem(id: Long) = dispatch { it.onSkipToQueueItem(id) }
}
