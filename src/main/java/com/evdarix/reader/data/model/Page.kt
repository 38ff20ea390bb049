package com.evdarix.reader.data.model

import java.util.UUID

import json.JsonName

/**
 * Page
 *
 * @property page Page number
 * @property articles Page articles id
 */
data class Page(
    @JsonName("page") val page: Int,
    @JsonName("articles") val articles: List<UUID>
) {
    /** The page number, under the name the minified callers use (SortingComparator kind 21). */
    fun b(): Int = page
}
