package app.download

/** [PnrViewModel]'s name for the remote config that the app's Config is read from. */
typealias CreditStore = app.config.RemoteConfigInitializer
