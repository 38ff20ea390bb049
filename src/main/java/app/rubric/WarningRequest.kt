package app.rubric

import android.app.Activity

/** The extras handed to a media service when a media is opened: the calling activity under "ACTIVITY". */
class WarningRequest(activity: Activity) : HashMap<String, Any>() {
    init {
        put("ACTIVITY", activity)
    }
}
