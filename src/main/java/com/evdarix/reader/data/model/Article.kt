package com.evdarix.reader.data.model

import json.JsonName

/**
 * Article
 *
 * @property page Article page
 * @property title Article title
 * @property subtitle Article subtitle
 * @property href Article link
 * @property readingTime Article reading time
 */
data class Article(
    @JsonName("title") val title: String?,
    @JsonName("subtitle") val subtitle: String?,
    @JsonName("page") val page: Int?,
    @JsonName("readingTime") val readingTime: Int?,
    @JsonName("articleLayout") val articleLayout: String?,
    @JsonName("summaryLayout") val summaryLayout: String?,
    @JsonName("abbrev") val abbrev: String?,
    @JsonName("rubrics") val rubrics: List<String>?,
    @JsonName("href") val href: String?,
    @JsonName("hrefJson") val hrefJson: String?,
    @JsonName("thumbnail") val thumbnail: String?,
    @JsonName("isAdvertisement") val isAdvertisement: Boolean? = false,
    @JsonName("image") val image: Image?
)
