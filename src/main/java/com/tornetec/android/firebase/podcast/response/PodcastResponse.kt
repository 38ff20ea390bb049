/*
 * One podcast from JSON: title, media and picture URLs, the date as text, duration as a number and
 * as display text, size as Long, and its songs.
 */
package com.tornetec.android.firebase.podcast.response

import json.JsonName

data class PodcastResponse(
    @JsonName("title") val title: String,
    @JsonName("url") val url: String,
    @JsonName("pictureUrl") val pictureUrl: String,
    @JsonName("publicationDate") val publicationDate: String,
    @JsonName("duration") val duration: Int,
    @JsonName("durationText") val durationText: String,
    @JsonName("size") val size: Long,
    @JsonName("songs") val songs: List<SongResponse>
)
