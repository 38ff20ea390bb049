package app.rubric

import androidx.fragment.app.FragmentActivity

/** What a screen hands to a media service to open a media: the activity, under "ACTIVITY". */
class WarningRequest(activity: FragmentActivity) : HashMap<String, Any?>() {
    init {
        put("ACTIVITY", activity)
    }
}
