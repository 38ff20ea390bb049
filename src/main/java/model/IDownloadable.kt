package model

/** EvdarixMediaProvider's name for the media model. */
typealias IDownloadable = app.episode.MediaItem
