package com.evdarix.reader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.analytics.AnalyticsTracker
import app.episode.Episode
import app.episode.Rubric
import app.evdarix.actions.AnalyticsReaderListener
import com.evdarix.onereader.data.session.ReaderListener
import com.evdarix.onereader.data.session.ReaderSettings
import com.evdarix.onereader.feature.OneReaderActivity
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.repository.ProductRepository
import com.tornetec.android.afpress.R
import j4.DownloadStatus
import j4.MediaType
import java.util.Date
import java.util.Locale
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import reader.ReaderFragment

/**
 * Starts the reader's own classes the way OneReaderActivity starts them after a passed licence
 * check (the check itself stays closed: its dialog is put away first), on an IssuePackage.
 */
object ReaderBehindGate {
    val app get() = RuntimeEnvironment.getApplication()
    val issue = Episode("12_3_45", "Le Journal", null, true, false, emptyList<Pair<Rubric, Int>>(), listOf(Locale.FRANCE),
        MediaType.NEWSPAPER, 10L, "", Date(), false, true, DownloadStatus.DOWNLOADED, Date(), "", null, null, null, null, null,
        false, true, null, null)

    /** Runs the main looper until [until] holds, the reader's threads and its lists' diffs going on meanwhile (a minute at most). */
    fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** The session intent that EvdarixMediaProvider hands to OneReaderActivity (or the articles activity's). */
    fun intent(
        settings: ReaderSettings,
        listener: ReaderListener = AnalyticsReaderListener(issue, get(AnalyticsTracker::class.java), app),
        advert: Boolean = false,
        repository: (XmlPdfReaderDataSource) -> ProductRepository = { it },
        direction: String = "ltr",
        newIntent: (ProductRepository, ReaderListener) -> Intent = { r, l -> OneReaderActivity.newIntent(app, settings, r, l) },
    ): Intent {
        // a device always has a screen brightness; Robolectric's settings start without one
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        val source = XmlPdfReaderDataSource(settings)
        source.init(app, IssuePackage.write(direction, pages = 3, images = true, advert = advert).path)
        return newIntent(repository(source), listener)
    }

    fun <A : Activity> start(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    fun open(intent: Intent): OneReaderActivity {
        val activity = start(OneReaderActivity::class.java, intent)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.oneReaderContainer, ReaderFragment(), ReaderFragment::class.java.name).commitNow()
        // the error screen, or the pages on screen with their images
        settle { activity.reader().let { r -> r.view == null || r.binding.fallbackView.binding.fallbackPopinView.visibility == View.VISIBLE ||
            r.binding.pagesRecyclerView.run { childCount > 0 && (0 until childCount).all { getChildAt(it).findViewById<RalvaVelView>(R.id.page_image).firstLdBitmap != null } } } }
        return activity
    }

    fun OneReaderActivity.reader() = supportFragmentManager.findFragmentByTag(ReaderFragment::class.java.name) as ReaderFragment
}
