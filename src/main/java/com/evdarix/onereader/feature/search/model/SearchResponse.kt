/*
 * Holds the matched items and the suggestion strings that a search returns.
 */
package com.evdarix.onereader.feature.search.model

data class SearchResponse(

    val items: List<SearchResponseItem>,

    val suggestions: List<String>
)
