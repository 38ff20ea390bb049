package app.network

/** The Retrofit builder that App hands to the service factory with the podcast API. */
typealias RetrofitBuilder = retrofit2.Retrofit.Builder
