package com.tornetec.android.afpress

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not part of the test run; run it by name):
 *
 *     mvn -q test -Dtest=ProgramStart [-Dactivity=CLASS] [-Dfollow=false] [-Dpng=FILE]
 *         [-Dqualifiers=w360dp-h640dp-xhdpi]
 *
 * Starts the stand-in server, the application class the manifest names, then the manifest's
 * launcher activity (or the activity CLASS), follows the activities each one starts (unless
 * follow is false) and writes a PNG of the last one's window (target/start.png by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @get:Rule
    val server = StandInServerRule()

    @Test
    fun start() {
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers")?.takeIf { it.isNotBlank() } ?: QUALIFIERS)
        val app: Application = RuntimeEnvironment.getApplication()
        createProviders(app)
        val named = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        var intent: Intent? = if (named != null) Intent().setClassName(app, named)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)
        checkNotNull(intent) { "the manifest names no launcher activity" }
        val follow = System.getProperty("follow") != "false"
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < MAX_HOPS) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("ProgramStart: ${app.javaClass.name} started ${type.name}")
            intent = if (follow) awaitStartedActivity(activity) else null.also { settle() }
        }
        val png = File(System.getProperty("png")?.takeIf { it.isNotBlank() } ?: "target/start.png")
        writePng(activity!!.window.decorView, png)
        println("ProgramStart: wrote ${png.absolutePath}")
    }

    /** Runs the main looper (and its clock) until the activity starts another one, or the wait ends. */
    private fun awaitStartedActivity(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + WAIT.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(STEP.toMillis())
        }
        return null
    }

    private fun settle() {
        val end = System.currentTimeMillis() + WAIT.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            Thread.sleep(STEP.toMillis())
        }
    }

    private fun writePng(view: View, file: File) {
        if (view.width == 0 || view.height == 0) {
            val metrics = view.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_HOPS = 5
        const val QUALIFIERS = "w360dp-h640dp-xhdpi"
        val STEP: Duration = Duration.ofMillis(100)
        val WAIT: Duration = Duration.ofSeconds(5)
    }
}
