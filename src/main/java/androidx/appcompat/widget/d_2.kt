package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import app.splash.FirstLaunchRouter
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Animation listeners merged into one class (minified name); kind selects the behaviour and
 * target is the object it works on.
 */
class d_2(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            3 -> {
                // The splash logo has faded in: the stored session decides the next screen.
                val activity = target as SplashScreenActivity
                activity.lifecycleScope.launch {
                    // The session is read from the database off the main thread.
                    val session = withContext(Dispatchers.IO) { activity.viewModel.getSession().loadSession() }
                    // A handed-over booking is asked about first; otherwise FirstLaunchRouter's
                    // body, which never suspends, runs here directly.
                    if (!activity.handOver(session)) FirstLaunchRouter(activity, session, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
