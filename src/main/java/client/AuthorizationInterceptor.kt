package client

/** The API clients' interceptor base (app.client.AuthorizationInterceptor) under these imports. */
typealias AuthorizationInterceptor = app.client.AuthorizationInterceptor
typealias AuthorizedInterceptor = app.client.AuthorizationInterceptor
