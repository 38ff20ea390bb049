package app.download

/** [PnrViewModel]'s name for the VIP pass store: the realtime database's "vipvip" child. */
typealias TokenStore = database.DatabaseRef
