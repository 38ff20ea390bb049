package app.download

/** The network status, resolved on first use, that [NetworkRetryCoroutine] checks before a request. */
typealias ClientCache = Lazy<NetworkStatus>
