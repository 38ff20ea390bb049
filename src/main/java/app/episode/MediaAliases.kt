package app.episode

/** The names Kotlin callers give the media models: Media is MediaItem, Press is Episode, Video is Episode2. */
typealias Media = MediaItem
typealias Press = Episode
typealias Video = Episode2
