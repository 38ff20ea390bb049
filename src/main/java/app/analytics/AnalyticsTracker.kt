package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: builds its "trackevent" bundles (category, action, label) and screen views
 * and logs them to Firebase Analytics.
 */
class AnalyticsTracker(context: Context) {

    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /** Logs an event bundle under a name; callers reach it as logger, sink or analytics. */
    class EventLog(private val analytics: FirebaseAnalytics) {
        fun logEvent(params: Bundle, name: String) = analytics.logEvent(name, params)

        fun log(params: Bundle, name: String) = logEvent(params, name)

        fun trackEvent(params: Bundle, name: String) = logEvent(params, name)
    }

    @JvmField
    val logger = EventLog(firebaseAnalytics)

    @JvmField
    val sink = logger

    @JvmField
    val analytics = logger

    /** A screen view: stockType names the screen, category the section it belongs to, if any. */
    fun track(category: String? = null, stockType: String) {
        val params = Bundle()
        params.putString("screen_name", stockType)
        if (category != null) {
            params.putString("screen_class", category)
        }
        firebaseAnalytics.logEvent("screen_view", params)
    }

    fun trackPage(category: String?, page: String) = track(category, page)

    fun trackScreen(category: String?, screen: String) = track(category, screen)

    /** A download outcome (complete, failed) of one media. */
    fun track(
        status: String, type: Any?, title: String?, podcast: Boolean, description: String,
        online: Boolean, metered: Boolean
    ) {
        val params = buildEvent("download", status, title)
        params.putString("media_type", typeName(type))
        params.putString("podcast", if (podcast) "Y" else "N")
        params.putString("description", description)
        params.putString("network", if (!online) "offline" else if (metered) "mobile" else "wifi")
        logger.logEvent(params, TRACK_EVENT)
    }

    /** A cancelled download. */
    fun trackCanceled(
        status: String, type: Any?, mediaId: String?, podcast: Boolean, title: String,
        wifi: Boolean, mobile: Boolean
    ) {
        val params = buildEvent("download", status, title)
        params.putString("media_type", typeName(type))
        params.putString("media_id", mediaId)
        params.putString("podcast", if (podcast) "Y" else "N")
        params.putString("network", if (wifi) "wifi" else if (mobile) "mobile" else "offline")
        logger.logEvent(params, TRACK_EVENT)
    }

    /** An action (read, download...) on a media of the given type. */
    fun trackMedia(type: Any?, action: String) =
        logger.logEvent(buildEvent(typeName(type), action, action), TRACK_EVENT)

    fun logAction(type: Any?, action: String) = trackMedia(type, action)

    /** A tap on one of the account screen's rows (feedback, help, terms). */
    fun trackAction(action: String) = logger.logEvent(buildEvent("account", action, action), TRACK_EVENT)

    /** Playback of a media started (true) or stopped. */
    fun trackMedia(playing: Boolean, type: Any?, title: String) =
        logger.logEvent(buildEvent(typeName(type), if (playing) "play" else "stop", title), TRACK_EVENT)

    fun trackIssueRead(complete: Boolean, type: Any?, title: String?) =
        logger.logEvent(buildEvent(typeName(type), if (complete) "read" else "open", title), TRACK_EVENT)

    fun trackPnrLogin(cabinType: String, success: Boolean) = trackLogin("PNR", cabinType, success)

    fun trackUserLogin(success: Boolean, user: Any?, cabinType: String) = trackLogin("account", cabinType, success)

    fun trackRefresh(cabinType: String, success: Boolean) = trackLogin("refresh", cabinType, success)

    fun trackNotificationActivation(enabled: Boolean) =
        logger.logEvent(buildEvent("settings", "notifications", if (enabled) "switch_on" else "switch_off"), TRACK_EVENT)

    fun reportError(message: String, fatal: Boolean) =
        logger.logEvent(buildEvent("error", if (fatal) "fatal" else "error", message), TRACK_EVENT)

    fun reportWarning(message: String, fatal: Boolean) =
        logger.logEvent(buildEvent("error", if (fatal) "fatal" else "warning", message), TRACK_EVENT)

    private fun trackLogin(kind: String, cabinType: String, success: Boolean) {
        val params = buildEvent("login", if (success) "success" else "failure", kind)
        params.putString("cabin", cabinType)
        logger.logEvent(params, TRACK_EVENT)
    }

    companion object {
        const val TRACK_EVENT = "trackevent"

        @JvmStatic
        fun buildEvent(category: String, action: String, label: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putString("action", action)
            bundle.putString("label", label)
            return bundle
        }

        @JvmStatic
        fun buildEventBundle(category: String, action: String, label: String?): Bundle = buildEvent(category, action, label)

        @JvmStatic
        fun createBundle(category: String, action: String, label: String?): Bundle = buildEvent(category, action, label)

        private fun typeName(type: Any?): String = type?.toString()?.lowercase() ?: "unknown"
    }
}
