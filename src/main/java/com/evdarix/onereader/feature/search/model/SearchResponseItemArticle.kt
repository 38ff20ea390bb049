package com.evdarix.onereader.feature.search.model

/** The article a search result points at: its id in the issue (mid) and its title. */
data class SearchResponseItemArticle(

    val mid: String,

    val title: String?
)
