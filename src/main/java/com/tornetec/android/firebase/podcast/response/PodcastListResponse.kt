/*
 * A possibly null podcast list, plus a flag telling whether podcasts are available.
 */
package com.tornetec.android.firebase.podcast.response

import json.JsonName

data class PodcastListResponse(
    @JsonName("podcasts") val podcasts: List<PodcastResponse>?,
    @JsonName("podcastsAvailable") val podcastsAvailable: Boolean
)
