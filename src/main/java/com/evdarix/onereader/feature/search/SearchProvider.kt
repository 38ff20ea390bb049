/*
 * Defines the contract for running a search and delivering its result asynchronously.
 */
package com.evdarix.onereader.feature.search

import com.evdarix.onereader.feature.search.model.SearchResponse

interface SearchProvider {

    fun search(query: String, callback: (SearchResponse?) -> Unit)
}
