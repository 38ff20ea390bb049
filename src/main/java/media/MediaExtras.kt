package media

/** EvdarixMediaProvider's name for the extras handed to a media service. */
typealias MediaExtras = app.rubric.WarningRequest
