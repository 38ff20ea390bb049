package app.download

/** [PnrViewModel]'s name for the download controller, whose pending check runs after a logout. */
typealias ViewModelLogoutHelper = MediaDownloader
