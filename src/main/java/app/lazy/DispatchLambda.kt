package app.lazy

import android.content.Intent
import android.media.MediaMetadata
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.g0_2
import android.support.v4.media.session.h0_2
import android.support.v4.media.session.i0_2
import android.support.v4.media.session.j0_2
import android.support.v4.media.session.l0_2
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.holder.ArticleImageHolder
import app.article.holder.ArticleTextHolder
import app.bitmap.BitmapCache
import app.builtins.BuiltinsHolder
import app.cache.MemoryCache
import app.capability.Capabilities
import app.common.LiveDataCombiner
import app.data.RepositoryLambda
import app.descriptors.DeferredValue
import app.descriptors.ModuleModel
import app.display.DensityProvider
import app.download.BaseViewModel
import app.download.RepositoryOwner
import app.lambdas.ScreenLambda
import app.launch.ActivityLauncher
import app.list.HorizontalListHost
import app.livedata.LiveDataMapper
import app.media.BundleBuilder
import app.reader.ReaderConfig
import app.reflection.ExtensionPropertyGetter
import app.reflection.ExtensionPropertyModel
import app.reflection.MemberPropertyGetter
import app.reflection.MemberPropertyModel
import app.reflection.ReadOnlyPropertyGetter
import app.reflection.ReadOnlyPropertyModel
import app.reflection.ReflectedCallable
import app.reflection.ReflectedParameter
import app.reflection.ReflectedType
import app.reflection.ReflectedTypeParameter
import app.reflection.ReflectionSupport
import app.reflection.ReflectionUtil
import app.scopes.CapabilityHolder
import app.slideshow.ImageListAdapter
import app.snapshot.DebugSnapshot
import app.tts2.MediaSessionCallback
import app.viewmodel.ViewModelOwners
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.AppLifecycleObserver
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import com.tornetec.android.core.helper.ui.DataBindingActivity
import app.ui4.FragmentHost
import com.tornetec.android.debug.MainDebugActivity
import com.tornetec.android.debug.PnrsDebugActivity
import com.evdarix.onereader.feature.base.view.OrTextView
import com.evdarix.onereader.feature.image.SlideShowActivity
import com.evdarix.onereader.feature.summary.view.SummarySearchView
import com.evdarix.onereader.feature.tts.TTSForegroundService
import kotlin.math.roundToInt

/**
 * Kind selects the branch and target is cast to the type that branch expects. A mismatched pair
 * fails with ClassCastException only when invoked, not when constructed.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Nothing is cached here: branches that construct objects return a new instance on every call.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val viewModelStore = (target as ComponentActivity).viewModelStore
            viewModelStore
        }
        1 -> {
            ViewModelOwners.from(target as ViewModelStoreOwner)
        }
        2 -> run {
            val context = (target as HorizontalListHost).context
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        3 -> {
            val appScope = (target as App).appScope
            AppLifecycleObserver(appScope)
        }
        4 -> run { showSplash() }
        5 -> {
            val activity = (target as FragmentHost).activity
            activity as DataBindingActivity<*, *>
        }
        6 -> run { onDebugButtonClicked() }
        7 -> run { bindProfile() }
        8 -> run {
            // Five slots, all filled before combining; the slot order fixes the order in which
            // sources reach the combiner.
            val pairs = arrayOfNulls<Pair<String, Any?>>(5)
            val owner = target as RepositoryOwner
            val config = owner.repository().config()
            pairs[0] = Pair("config", config)
            val pnr = owner.repository().pnrs()
            pairs[1] = Pair("pnr", pnr)
            val user = owner.repository().user()
            pairs[2] = Pair("user", user)
            val repository = owner.repository()
            // Flights and credits are both derived from the pnrs source, so they update whenever
            // pnrs does.
            val flights = LiveDataMapper.map(repository.pnrs(), RepositoryLambda(repository, 2))
            pairs[3] = Pair("flights", flights)
            val credits = LiveDataMapper.map(owner.repository().pnrs(), ScreenLambda(owner, 19))
            pairs[4] = Pair("credits", credits)
            LiveDataCombiner.combine(pairs, DebugSnapshot.TRANSFORM)
        }
        9 -> run {
            // Reading value forces the wrapped lazy owner to initialise first.
            val owner = (target as Lazy<*>).value as ViewModelStoreOwner
            owner.viewModelStore
        }
        10 -> run {
            val imageList = (target as SlideShowActivity).imageList
            ImageListAdapter(imageList)
        }
        11 -> run {
            val context = (target as SummarySearchView).context
            // getSystemService can return null, hence the nullable cast.
            val systemService = context.getSystemService("input_method")
            systemService as InputMethodManager?
        }
        12 -> run {
            // Media session for text-to-speech: fixed duration, paused state and one custom action
            val service = target as TTSForegroundService
            val session = g0_2(service)
            val context = target as TTSForegroundService
            val metadataBuilder = BundleBuilder(1)
            val keyTypes = MediaMetadataCompat.v
            if (keyTypes.containsKey("android.media.metadata.DURATION") && keyTypes.getOrDefault("android.media.metadata.DURATION", null) as Int != 0) {
                throw IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long")
            }
            (metadataBuilder.bundle as Bundle).putLong("android.media.metadata.DURATION", 100L)
            val metadataBundle = metadataBuilder.bundle as Bundle
            val metadata = MediaMetadataCompat(metadataBundle)
            val metadataImpl = session.a_3
            metadataImpl.h = metadata
            // The framework metadata is built only once, by writing the compat object to a parcel
            // and reading it back. setDataPosition(0) rewinds before reading, and recycle hands
            // the parcel back to the pool.
            if (metadata.t == null) {
                val parcel = Parcel.obtain()
                metadata.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                metadata.t = MediaMetadata.CREATOR.createFromParcel(parcel)
                parcel.recycle()
            }
            val frameworkMetadata = metadata.t
            metadataImpl.a.setMetadata(frameworkMetadata)
            val modeImpl = session.a_3
            // Registered callbacks are notified only when the value actually changes.
            if (modeImpl.i != 1) {
                modeImpl.i = 1
                synchronized(modeImpl.c) {
                    // beginBroadcast returns the callback count and the loop runs from count-1
                    // down to 0. Every beginBroadcast must be paired with finishBroadcast, or the
                    // next broadcast fails.
                    var beginBroadcast = modeImpl.f.beginBroadcast()
                    while (--beginBroadcast >= 0) {
                        val broadcastItem = modeImpl.f.getBroadcastItem(beginBroadcast) as android.support.v4.media.session.b_2
                        try {
                            broadcastItem.s(1)
                        } catch (e: RemoteException) {
                        }
                    }
                    modeImpl.f.finishBroadcast()
                }
            }
            val stateBuilder = j0_2()
            stateBuilder.b = 3
            stateBuilder.c = 0L
            stateBuilder.i = 0L
            stateBuilder.e = 1.0f
            val channelName = context.resources.getString(R.string.or_text_to_speech_notification_channel)
            val actionBuilder = l0_2(channelName)
            val actionCreator = PlaybackStateCompat.CustomAction.CREATOR
            val icon = actionBuilder.c
            val actionName = actionBuilder.a
            val label = actionBuilder.b
            val action = PlaybackStateCompat.CustomAction(actionName, label, icon, null)
            stateBuilder.a.add(action)
            val playbackState = stateBuilder.a()
            val stateImpl = session.a_3
            stateImpl.g = playbackState
            synchronized(stateImpl.c) {
                var beginBroadcast = stateImpl.f.beginBroadcast()
                while (--beginBroadcast >= 0) {
                    val broadcastItem = stateImpl.f.getBroadcastItem(beginBroadcast) as android.support.v4.media.session.b_2
                    try {
                        broadcastItem.Y(playbackState)
                    } catch (e: RemoteException) {
                    }
                }
                stateImpl.f.finishBroadcast()
            }
            val mediaSession = stateImpl.a
            // The framework playback state is built once and cached. Custom actions reuse their
            // framework object when it already exists.
            if (playbackState.D == null) {
                val builder = h0_2.d()
                h0_2.x(builder, playbackState.s, playbackState.t, playbackState.v, playbackState.z)
                h0_2.u(builder, playbackState.u)
                h0_2.s(builder, playbackState.w)
                h0_2.v(builder, playbackState.y)
                for (customAction in playbackState.A) {
                    var frameworkAction = customAction.w
                    if (frameworkAction == null) {
                        val actionIcon = customAction.u
                        val actionBuilder1 = h0_2.e(customAction.s, customAction.t, actionIcon)
                        h0_2.w(actionBuilder1, customAction.v)
                        frameworkAction = h0_2.b(actionBuilder1)
                    }
                    h0_2.a(builder, frameworkAction)
                }
                h0_2.t(builder, playbackState.B)
                i0_2.b(builder, playbackState.C)
                playbackState.D = h0_2.c(builder)
            }
            mediaSession.setPlaybackState(playbackState.D)
            val callback = MediaSessionCallback(context)
            // Handler() binds to the calling thread's Looper, so callbacks run on that thread. A
            // thread without a Looper throws here.
            session.a_3.g(callback, Handler())
            session.d(true)
            session
        }
        13 -> run {
            val dimensionPixelOffset = (target as ArticleImageHolder).view.resources.getDimensionPixelOffset(R.dimen.or_article_image_height)
            dimensionPixelOffset
        }
        14 -> run {
            val textView = (target as ArticleTextHolder).view.findViewById<OrTextView>(R.id.article_native_text)
            textView
        }
        15 -> run {
            val name = ReaderConfig.NAME
            null
        }
        16 -> run {
            // Converts 80dp to pixels: density 2.75 gives 220, density 1.5 gives 120.
            val pixels = (target as DensityProvider).density * 80f
            pixels.roundToInt()
        }
        17 -> run {
            val companion = MemoryCache.Companion
            val size = (target as BitmapCache).size
            MemoryCache(size)
        }
        18 -> run { (target as Array<Any?>).iterator() }
        19 -> run { (target as Iterable<*>).iterator() }
        20 -> run { ReflectionSupport.wrap((target as ReflectedCallable).descriptor()) }
        21 -> run {
            val property = target as ReadOnlyPropertyModel
            ReadOnlyPropertyGetter(property)
        }
        22 -> run {
            val property = target as MemberPropertyModel
            MemberPropertyGetter(property)
        }
        23 -> run {
            val property = target as ExtensionPropertyModel
            ExtensionPropertyGetter(property)
        }
        24 -> run {
            ReflectionUtil.descriptorEntries((target as ReflectedParameter).descriptor)
        }
        25 -> run {
            (target as ReflectedTypeParameter).descriptor.upperBounds.map { ReflectedType(it, null) }
        }
        26 -> run {
            // Content-based hash over all entries, arrays hashed by their elements
            var hashCode = 0
            for (entry in (target as Map<String, Any>).entries) {
                val key = entry.key
                val value = entry.value
                hashCode += when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                } xor key.hashCode() * 127
            }
            hashCode
        }
        27 -> run {
            ((target as ModuleModel).capability(Capabilities.KEY) as CapabilityHolder).value
        }
        28 -> run {
            val holder = target as BuiltinsHolder
            // The computation runs at most once because the field is cleared after success, and a
            // later call throws AssertionError. If the computation throws, the field stays set and
            // the next call retries.
            val computation = holder.settingsComputation ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = computation()
            holder.settingsComputation = null
            settings
        }
        else -> run {
            // Every kind above 28 or below 0 ends up here.
            val deferred = target as DeferredValue
            deferred.compute.invoke(deferred.argument)
        }
    }

    fun showSplash() {
        val activity = target as SplashScreenActivity
        // The observer is tied to the activity's lifecycle, so it stops receiving events once the
        // activity is destroyed.
        activity.viewModel.splashEvent.observe(activity, m_2(activity, 16))
    }

    fun onDebugButtonClicked() {
        val activity = target as MainDebugActivity
        // The intent names the target class explicitly, so no intent resolution is involved.
        ActivityLauncher.startActivity(activity, Intent(activity, PnrsDebugActivity::class.java))
    }

    fun bindProfile() {
        (target as BaseViewModel).isMessageShowing = true
    }
}
