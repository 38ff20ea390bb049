package app.rubric

/** PressViewModel's name for the media services (press, podcasts): the download queue interface. */
typealias MediaClient<T> = DownloadQueue
