package com.evdarix.reader.data.model

import json.JsonName

/**
 * Image
 *
 * @property href Image URL
 * @property width Image width
 * @property height Image height
 */
data class Image(
    @JsonName("href") val href: String,
    @JsonName("width") val width: Int,
    @JsonName("height") val height: Int
)
