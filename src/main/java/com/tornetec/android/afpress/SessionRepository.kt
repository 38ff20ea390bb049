package com.tornetec.android.afpress

/**
 * The current session as the session view model ([app.download.PnrViewModel]) last posted it;
 * the screens observe its `session`.
 */
typealias SessionRepository = app.download.SessionState
