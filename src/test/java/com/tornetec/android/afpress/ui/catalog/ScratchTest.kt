package com.tornetec.android.afpress.ui.catalog

import com.tornetec.android.afpress.StandInServerRule
import com.tornetec.android.afpress.R
import com.tornetec.android.afpress.ui.media.SignedIn
import com.tornetec.android.afpress.ui.media.SignedIn.idle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@org.robolectric.annotation.Implements(android.app.DownloadManager::class)
class HostDownloads : org.robolectric.shadows.ShadowDownloadManager() {
    @org.robolectric.annotation.Implementation
    override fun enqueue(request: android.app.DownloadManager.Request): Long {
        shadowOf(request).status = android.app.DownloadManager.STATUS_PENDING
        return super.enqueue(request).also { last = it }
    }
    companion object { @Volatile var last = -1L }
}

@org.robolectric.annotation.Config(shadows = [HostDownloads::class])
@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @get:Rule
    val server = StandInServerRule()

    fun dump(v: android.view.View, d: String = ""): String = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> d + "RV(" + v.adapter?.itemCount + ") " + v.width + "x" + v.height + "\n" + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + "  ") }
        is android.view.ViewGroup -> d + v.javaClass.simpleName + (if (v.visibility != 0) "[gone]" else "") + "\n" + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + "  ") }
        is android.widget.TextView -> d + "T'" + v.text + "'" + (if (v.visibility != 0) "[gone]" else "") + "\n"
        else -> d + v.javaClass.simpleName + (if (v.visibility != 0) "[gone]" else "") + "\n"
    }

    @Test
    fun scratch() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = SignedIn.openMain(0)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = android.content.Intent(app, com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity::class.java).putExtra("mediaID", "103_1031_900301")
        val detail = org.robolectric.Robolectric.buildActivity(com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity::class.java, intent).setup().get()
        idle(20)
        println("SCRATCH d0 enabled=" + detail.binding.primaryButton.isEnabled + " sec=" + detail.binding.secondaryButton.visibility + dump(detail.window.decorView))
        detail.binding.secondaryButton.performClick()
        idle(10)
        println("SCRATCH d1 " + dump(detail.window.decorView))
        println("SCRATCH dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { println("SCRATCH dlg " + dump(it.window!!.decorView)) }
    }
}
