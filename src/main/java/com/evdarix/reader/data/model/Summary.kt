package com.evdarix.reader.data.model

import java.util.Date
import java.util.UUID

import json.JsonName

/**
 * Summary
 *
 * @property title Publication title
 * @property number Publication number
 * @property date Publication date
 */
data class Summary(
    @JsonName("title") val title: String,
    @JsonName("number") val number: String,
    @JsonName("date") val date: Date,
    @JsonName("rubrics") val rubrics: List<Any>,
    @JsonName("articles") val articles: Map<UUID, Article>,
    @JsonName("pages") val pages: List<Page>
)
