package interceptor

/** The API clients' interceptor base (app.client.AuthorizationInterceptor) under this import. */
typealias ClientInterceptor = app.client.AuthorizationInterceptor
