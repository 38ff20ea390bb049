/*
 * Album title and cover URL, both required strings, read from JSON.
 */
package com.tornetec.android.firebase.podcast.response

import json.JsonName

data class AlbumResponse(
    @JsonName("title") val title: String,
    @JsonName("coverUrl") val coverUrl: String
)
