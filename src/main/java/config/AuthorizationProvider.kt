package config

/** network.config.AuthorizationProvider under this import. */
typealias AuthorizationProvider = network.config.AuthorizationProvider
