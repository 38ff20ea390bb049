/*
 * One song in a podcast: artist, title, duration as a number and as text, and its album.
 */
package com.tornetec.android.firebase.podcast.response

import json.JsonName

data class SongResponse(
    @JsonName("artist") val artist: String,
    @JsonName("title") val title: String,
    @JsonName("duration") val duration: Int,
    @JsonName("durationText") val durationText: String,
    @JsonName("album") val album: AlbumResponse
)
