/*
 * Packs many small deferred computations into one Function0: the kind given at construction picks
 * a branch of invoke, and target is the single captured value that the branch casts to the type it
 * needs. Most branches build and return an object, such as a view model store, a layout manager,
 * an adapter, a cache or a combined LiveData. Three branches run a side effect through a helper
 * method and return Unit. A caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException.
 */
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
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.holder.ArticleImageHolder
import app.article.holder.ArticleTextHolder
import app.bitmap.BitmapCache
import app.cache.MemoryCache
import app.cache.size
import app.download.config
import app.download.pnrs
import app.download.user
import app.slideshow.imageList
import app.common.LiveDataCombiner
import app.data.RepositoryLambda
import android.util.DisplayMetrics as DensityProvider
import app.download.BaseViewModel
import app.download.RepositoryOwner
import app.lambdas.ScreenLambda
import app.launch.ActivityLauncher
import app.tutorial.ReaderTutorialsFragment as HorizontalListHost
import app.livedata.LiveDataMapper
import app.reader.ReaderConfig
import app.slideshow.ImageListAdapter
import app.snapshot.DebugSnapshot
import app.tts2.MediaSessionCallback
import app.viewmodel.ViewModelOwners
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.AppLifecycleObserver
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import activity.BaseSearchActivity as DataBindingActivity
import app.ui4.FragmentHost
import com.tornetec.android.debug.MainDebugActivity
import com.tornetec.android.debug.PnrsDebugActivity
import com.evdarix.onereader.feature.base.view.OrTextView
import com.evdarix.onereader.feature.image.SlideShowActivity
import com.evdarix.onereader.feature.summary.view.SummarySearchView
import com.evdarix.onereader.feature.tts.TTSForegroundService
import kotlin.math.roundToInt

/**
 * Target is held untyped and kind never changes after construction, so an instance runs the same
 * branch on every invoke.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Nothing is cached between calls, so invoking twice builds a second adapter, observer or
     * cache for the kinds that construct one.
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
            // Horizontal orientation with reverseLayout false, so items run from the start edge to
            // the end edge.
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        3 -> {
            val appScope = (target as App).appScope
            AppLifecycleObserver(appScope)
        }
        4 -> run { showSplash() }
        5 -> {
            val activity = (target as FragmentHost<*, *>).activity
            // The cast throws if the host's activity is null or is not a DataBindingActivity.
            activity as DataBindingActivity<*, *>
        }
        6 -> run { onDebugButtonClicked() }
        7 -> run { bindProfile() }
        8 -> run {
            // Five slots are filled in a fixed order before the array is handed over, and each
            // pair names one source for the combiner.
            val pairs = arrayOfNulls<Pair<String, Any?>>(5)
            val owner = target as RepositoryOwner
            val config = owner.repository().config()
            pairs[0] = Pair("config", config)
            val pnr = owner.repository().pnrs()
            pairs[1] = Pair("pnr", pnr)
            val user = owner.repository().user()
            pairs[2] = Pair("user", user)
            val repository = owner.repository()
            // Both flights and credits are mapped from pnrs(), so the combiner sees PNR data three
            // ways: raw, through RepositoryLambda kind 2, and through ScreenLambda kind 19.
            val flights = LiveDataMapper.map(repository.pnrs(), RepositoryLambda(repository, 2))
            pairs[3] = Pair("flights", flights)
            val credits = LiveDataMapper.map(owner.repository().pnrs(), ScreenLambda(owner, 19))
            pairs[4] = Pair("credits", credits)
            LiveDataCombiner.combine(pairs, DebugSnapshot.TRANSFORM)
        }
        9 -> run {
            // Reading value forces the Lazy, so the owner is created on the first invoke rather
            // than when this lambda is built.
            val owner = (target as Lazy<*>).value as ViewModelStoreOwner
            owner.viewModelStore
        }
        10 -> run {
            val imageList = (target as SlideShowActivity).imageList
            ImageListAdapter(imageList)
        }
        11 -> run {
            val context = (target as SummarySearchView).context
            // The string is the value of Context.INPUT_METHOD_SERVICE, and getSystemService can
            // return null, hence the nullable cast.
            val systemService = context.getSystemService("input_method")
            systemService as InputMethodManager?
        }
        // Kind 12 was the text-to-speech media session with androidx.media's MediaSessionCompat and
        // PlaybackStateCompat internals inlined by the minifier; TTSForegroundService builds its
        // session itself.
        13 -> run {
            // getDimensionPixelOffset truncates the scaled dimension to whole pixels instead of
            // rounding it.
            val dimensionPixelOffset = (target as ArticleImageHolder).view.resources.getDimensionPixelOffset(R.dimen.or_article_image_height)
            dimensionPixelOffset
        }
        14 -> run {
            // findViewById returns null when the holder's view has no view with this id, and that
            // null is returned unchanged.
            val textView = (target as ArticleTextHolder).view.findViewById<OrTextView>(R.id.article_native_text)
            textView
        }
        15 -> run {
            val name = ReaderConfig.NAME
            null
        }
        16 -> run {
            // Converts 80 density-independent units to pixels: a density of 2.625 gives 210.0, and
            // roundToInt returns 210.
            val pixels = (target as DensityProvider).density * 80f
            pixels.roundToInt()
        }
        17 -> run {
            val companion = MemoryCache.Companion
            val size = (target as BitmapCache).size
            MemoryCache(size)
        }
        // Only object arrays pass this cast, so a primitive array such as IntArray throws here.
        18 -> run { (target as Array<Any?>).iterator() }
        19 -> run { (target as Iterable<*>).iterator() }
        // Kinds 20 to 25, 27, 28 and the default were kotlin-reflect's lambdas, merged here by the
        // minifier; the build leaves kotlin-reflect out, so no caller reaches them.
        26 -> run {
            // Content-based hash over all entries, arrays hashed by their elements
            var hashCode = 0
            // Each entry adds valueHash xor (keyHash * 127), because * binds tighter than infix
            // xor. For example, a key hash of 1 and a value hash of 2 add 2 xor 127 = 125. Summing
            // the terms makes the result independent of iteration order, and the Int sum wraps on
            // overflow. An empty map gives 0. Array values use contentHashCode, so maps holding
            // arrays with equal contents hash alike.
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
        else -> throw IllegalArgumentException("kind $kind")
    }

    fun showSplash() {
        val activity = target as SplashScreenActivity
        // The activity is passed as the lifecycle owner, which ties the observer to the activity's
        // lifecycle.
        activity.viewModel.splashEvent.observe(activity, m_2(activity, 16))
    }

    fun onDebugButtonClicked() {
        val activity = target as MainDebugActivity
        // The launch starts from an activity context, so the intent needs no new-task flag.
        ActivityLauncher.startActivity(activity, Intent(activity, PnrsDebugActivity::class.java))
    }

    fun bindProfile() {
        (target as BaseViewModel).isMessageShowing = true
    }
}
