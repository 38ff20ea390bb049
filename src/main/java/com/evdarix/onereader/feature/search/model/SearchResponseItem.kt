/*
 * Pairs one matched article with the text highlights found for it.
 */
package com.evdarix.onereader.feature.search.model

data class SearchResponseItem(

    val article: SearchResponseItemArticle,

    val highlights: List<String>
)
