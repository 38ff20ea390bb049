/*
 * Sends a catalog retrieve request, authenticated with evdarixBasicAuth and evdarixPointOfSale,
 * through the client held by databaseLazy, and returns that call's result.
 */
package app.evdarix.actions

import com.tornetec.android.evdarix.request.AuthenticationRequest
import com.tornetec.android.evdarix.request.CatalogRequest
import com.tornetec.android.evdarix.request.ContextRequest

/**
 * Each call takes the current requestCounter value as its request id and advances the counter, so
 * successive calls get different ids.
 */
suspend fun EvdarixMediaProvider.fetchCatalogAction() =
        databaseLazy.value.fetchCatalog(
                ContextRequest(
                        "2.0",
                        requestCounter.getAndIncrement().toString(),
                        "retrieve",
                        CatalogRequest(
                                AuthenticationRequest(
                                        evdarixBasicAuth, evdarixPointOfSale
                                )
                        )
                )
        )
