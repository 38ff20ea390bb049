/*
 * Sends a category retrieve request through the client held by readerLazy, authenticating with
 * evdarixBasicAuth and evdarixPointOfSale and passing evdarixPointOfSale again with a true flag.
 */
package app.evdarix.actions

import com.tornetec.android.evdarix.request.AuthenticationRequest
import com.tornetec.android.evdarix.request.CategoryRequest
import com.tornetec.android.evdarix.request.ContextRequest

/**
 * Draws its id from the same requestCounter as the catalog action, so both actions share one id
 * sequence.
 */
suspend fun EvdarixMediaProvider.fetchCategoryAction() =
        readerLazy.value.fetchCategory(
                ContextRequest(
                        "2.0",
                        requestCounter.getAndIncrement().toString(),
                        "retrieve",
                        CategoryRequest(
                                AuthenticationRequest(
                                        evdarixBasicAuth, evdarixPointOfSale
                                ), evdarixPointOfSale, true
                        )
                )
        )
