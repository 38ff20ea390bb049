/*
 * Routes one callable object to many unrelated callbacks. The integer kind fixed at construction
 * picks a branch in invoke, which casts target and param to the types that branch expects and
 * returns its result, or Unit when the branch only has side effects. Branches cover
 * dependency-injection setup, LiveData queries on media and podcast repositories, login and
 * session checks, download-rate monitoring, link handling, a database insert and click handling.
 * Click kinds go to a View extension that switches on kind again, so those kinds must match in
 * both when blocks. An unmatched kind throws IllegalArgumentException, and a wrong target or param
 * type throws ClassCastException.
 */
package app.handlers

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import com.tornetec.android.afpress.App
import com.tornetec.android.afpress.ui.account.LanguagesActivity
import com.tornetec.android.afpress.ui.login.LoginUBCActivity
import app.imageload.MediaViewModel as MediaDetailViewModel
import com.tornetec.android.afpress.ui.media.detail.podcast.PodcastDetailActivity
import com.tornetec.android.afpress.ui.media.detail.video.VideoDetailActivity
import com.tornetec.android.afpress.ui.media.list.magazine.MagazineListFragment
import com.tornetec.android.afpress.ui.media.list.newspaper.NewspaperListFragment
import app.episode.Media
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.feature.base.view.OrTextView
import com.evdarix.onereader.feature.tts.TTSForegroundService
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.utils.runOnUiThread
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import modules.ModuleDefinition
import app.media.MediaViewHolder as SelectableViewHolder
import app.booking.Credit
import app.booking.Pnr
import app.booking.Session
import app.booking.User
import app.download.BaseWarningViewModel
import app.download.DownloadController as PlayerViewModel
import app.download.PnrViewModel
import app.home.listeners.HomeViewModel
import app.home.MediaFilters
import app.home.PressSessionMapper
import app.login.LoginViewModel
import app.mapping.MediaTypeMapper
import app.settings.ApplicationSettingsViewModel as MediaPagerViewModel
import j4.MediaType
import yj.ActivityLauncher
import app.episode.Podcast
import app.podcast.detail.PodcastPrefetchViewModel as PodcastDetailViewModel
import app.podcast.player.PodcastPlayerViewModel
import app.query.MediaSort
import app.restore.SelectableAdapter as SelectableListAdapter
import app.sync.CompletionSignal
import app.sync.complete
import app.media.AbstractMediaListFragment as TripFragment
import app.media.MediaViewModel as TripViewModel
import app.lazy.DispatchLambda2
import app.util.LiveDataUtils
import app.util.logDebug
import app.function.UnaryAction

/** Callback whose behaviour is selected by [kind]; [target] is the object it works on. */
class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?>, UnaryAction {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                // Koin startup block: binds the Android context to the App held in target, then
                // loads every module listed in AppModuleRegistry.
                val koinApplication = param as KoinApplication
                koinApplication.androidContext(target as App)
                koinApplication.modules(AppModuleRegistry.modules.map { (it as ModuleDefinition).module })
                Unit
            }
            1 -> (selectItem((param as View)))
            2 -> {
                val session = param as Session
                val homeViewModel = target as HomeViewModel
                // Maps the press media list, sorted by publication date and filtered by language
                // and availability, through a mapper built from the incoming session.
                LiveDataUtils.map(
                    homeViewModel.mediaRepository.getMedias(
                        MediaType.PRESS,
                        sort = MediaSort.PUBLICATION_DATE,
                        isFavorite = false,
                        filters = arrayOf(MediaFilters.byLanguage, MediaFilters.byAvailability)
                    ),
                    PressSessionMapper(session, homeViewModel)
                )
            }
            // Returns true after the login activity has been finished with the code as its result.
            3 -> (setResult((param as String)) as Any?)
            4 -> {
                // True only when not loading, where a missing flag counts as not loading, and
                // either a PNR that is not outdated or a user is present while the login view
                // model is idle.
                val livesData = param as Map<*, *>
                val pnr = livesData["pnr"] as? Pnr
                val user = livesData["user"] as? User
                val loading = livesData["isLoading"] as? Boolean
                (loading == null || !loading) &&
                    ((pnr != null && !pnr.isOutdated) || (user != null && !(target as LoginViewModel).isLoading))
            }
            5 -> {
                val session = param as Session
                val mediaType = target as MediaType
                // Returns the first credit whose type matches the credit type for the media type
                // held in target, or null when the session has none.
                session.credits.firstOrNull { (it as Credit).type == MediaTypeMapper.creditTypeOf(mediaType) }
            }
            6 -> {
                val viewModel = target as MediaDetailViewModel
                viewModel.mediaRepository.daoFor(viewModel.mediaType).getAccountById(param as String) as LiveData<*>
            }
            9 -> {
                val podcast = param as Podcast?
                (target as PodcastDetailViewModel).mediaRepository.listingDao.getSongsByPodcastId(podcast?.id ?: "")
            }
            7 -> {
                // The param pair carries the media type first and the id second.
                val (mediaType, id) = param as Pair<*, *>
                (target as MediaPagerViewModel).mediaRepository
                    .daoFor(mediaType as MediaType)
                    .getAccountById(id as String) as LiveData<Media>
            }
            10, 11, 13, 14 -> ((param as View).onClick())
            // True only on the change from an empty previous list (target) to a non-empty new one
            // (param).
            12 -> (target as List<*>).isEmpty() && (param as List<*>).isNotEmpty()
            8 -> ((param as View).onClick())
            // A null currentItems list compares against -1, which no list size can equal, so the
            // result is then false.
            15 -> (param as ArrayList<*>).size == ((target as SelectableListAdapter).currentItems?.size ?: -1)
            // Returns null when the podcast list is not loaded or the index is out of range.
            16 -> (target as PodcastPlayerViewModel).podcastsLiveData.value?.getOrNull(param as Int)
            17 -> {
                // Collects download-rate samples and reacts once their average is below 550
                val (downloadedValue, totalValue) = param as Pair<*, *>
                val monitor = (target as PlayerViewModel).callback
                val downloaded = (downloadedValue as Number).toLong()
                val total = (totalValue as Number).toLong()
                if (monitor.enabled && total != -1L) {
                    // lastTime holds the byte count from the previous call, which is stored at the
                    // end of this branch, not a timestamp.
                    val lastBytes = monitor.lastTime
                    // A zero means there is no earlier sample yet, and an unchanged count means no
                    // progress, so neither adds a sample.
                    if (lastBytes != 0L && downloaded != lastBytes) {
                        val elapsed = Math.floor((System.currentTimeMillis() - monitor.startTime).toDouble())
                        // Bytes per millisecond since the last sample; for example, 16500 bytes
                        // after 11000 with 10 ms elapsed gives 550.
                        val rate = (downloaded - monitor.lastTime) / elapsed
                        val samples = monitor.db as ArrayList<Double>
                        samples.add(rate)
                        // Once maxRetries samples are collected, sampling stops for good, so the
                        // warning is raised at most once per monitor.
                        if (samples.size == monitor.maxRetries) {
                            monitor.enabled = false
                            val average = samples.average()
                            monitor.logDebug("Average downstream : $average")
                            if (average < 550.0) {
                                monitor.queue.sessionStore.value.showWarning(14)
                            }
                        }
                        // Restarts the interval so the next rate covers only the time since this
                        // sample.
                        monitor.startTime = System.currentTimeMillis()
                    }
                }
                // Stored on every call, even when disabled or the total is unknown, so the next
                // delta starts from the latest count.
                monitor.lastTime = downloaded
                Unit
            }
            18 -> {
                (target as BaseWarningViewModel).resetMessage()
                Unit
            }
            19 -> {
                val pnr = param as Pnr?
                (target as PnrViewModel).repository.creditDao.getById(pnr?.id)
            }
            20 -> {
                (target as CompletionSignal).complete(null)
                Unit
            }
            21 -> {
                val url = param as String
                // Opens the link with whatever app handles ACTION_VIEW for that URI, then reports
                // the URL to the shared callback if one is set.
                val dpt = Intent("android.intent.action.VIEW", Uri.parse(url))
                (target as OrTextView).context.startActivity(dpt)
                OrTextView.sharedCallback?.invoke(url)
                Unit
            }
            22 -> {
                val state = param as TextToPlayState
                // The state is handed to the service on the UI thread, not on the calling thread.
                runOnUiThread(DispatchLambda2(7, state, target as TTSForegroundService))
                Unit
            }
            23 -> {
                (target as RalvaVelView).loadListener?.onFailure(param as ReaderError)
                Unit
            }
            // CONFLICT_REPLACE deletes any row that clashes on a unique constraint before
            // inserting; the row id is returned, or -1 on error.
            24 -> (param as SQLiteDatabase).insertWithOnConflict(
                "forms",
                null,
                target as ContentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
            25 -> {
                (target as app.reader3.ArticlesPageViewModel).readerSession.readerListener?.externalLinkClicked(param as String)
                Unit
            }
            // Renders one element for the collection's string form, with a self-reference written
            // as a placeholder so the text does not recurse.
            26 -> if (param === target as AbstractCollection<*>) "(this Collection)" else param.toString()
            // Kinds 27, 28 and the method filter were kotlin-reflect's lambdas, merged here by the
            // minifier; the build takes kotlin-reflect from the library, so no caller reaches them.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private fun selectItem(view: View) {
        // Hides the tapped view and shows the checkbox in its place.
        view.visibility = View.INVISIBLE
        val holder = target as SelectableViewHolder
        val checkBox = holder.binding.checkBox
        checkBox.visibility = View.VISIBLE
        checkBox.toggle()
        // Toggling back after 1.5 seconds returns the checkbox to its starting state, so the tap
        // only shows a brief check.
        Handler().postDelayed({
            checkBox.toggle()
        }, 1500L)
    }

    private fun setResult(it: String): Boolean {
        val activity = target as LoginUBCActivity
        // The code is returned under AUTHORIZATION_CODE_RESULT in the activity's own intent,
        // reused as the result.
        val resultIntent = activity.intent.putExtra("AUTHORIZATION_CODE_RESULT", it)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
        return true
    }

    private fun View.onClick() {
        when (kind) {
            8 -> {
                val activity = target as PodcastDetailActivity
                // Observers are removed before the player is released, so no media update reaches
                // the activity while it closes.
                activity.viewModel.mediaLiveData.removeObservers(activity)
                activity.releasePlayer()
                activity.finishAfterTransition()
                activity.viewModel.onClosed()
            }
            10 -> {
                val activity = target as VideoDetailActivity
                activity.viewModel.mediaLiveData.removeObservers(activity)
                activity.releasePlayer()
                activity.finishAfterTransition()
                activity.viewModel.onClosed()
            }
            // Reloads the fragment's list through its view model.
            11 -> ((target as TripFragment<*>).viewModel as TripViewModel).refresh()
            13 -> {
                val fragment = target as MagazineListFragment
                ActivityLauncher.launch(fragment.baseActivity(), Intent(context, LanguagesActivity::class.java))
            }
            else -> {
                val fragment = target as NewspaperListFragment
                ActivityLauncher.launch(fragment.baseActivity(), Intent(context, LanguagesActivity::class.java))
            }
        }
    }
}
