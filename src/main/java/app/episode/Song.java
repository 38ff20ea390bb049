/*
 * Immutable value for one song tied to a podcastId, holding id, artist, title, duration, album
 * title, album cover URL and order. The constructor checks all six strings, and equals, hashCode
 * and toString each walk the eight fields in the same order.
 */
package app.episode;

import app.lazy.Assertions;

import util.Checks;
import app.mlkit.logging.HashUtils;

public final class Song {
    public final String albumCoverUrl;
    public final String albumTitle;
    public final String artist;
    public final int duration;
    public final String podcastId;
    public final int order;
    public final String songId;
    public final String title;

    /**
     * The two ints, duration and order, are stored unchecked, so zero or negative values pass
     * through.
     */
    public Song(String podcastId, String id, String artist, String title, int duration, String albumTitle, String albumCoverUrl, int order) {
        Checks.checkParameter(podcastId, "podcastId");
        Checks.checkParameter(id, "id");
        Checks.checkParameter(artist, "artist");
        Checks.checkParameter(title, "title");
        Checks.checkParameter(albumTitle, "albumTitle");
        Checks.checkParameter(albumCoverUrl, "albumCoverUrl");
        this.podcastId = podcastId;
        this.songId = id;
        this.artist = artist;
        this.title = title;
        this.duration = duration;
        this.albumTitle = albumTitle;
        this.albumCoverUrl = albumCoverUrl;
        this.order = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song song = (Song) obj;
        return Checks.areEqual(this.podcastId, song.podcastId) && Checks.areEqual(this.songId, song.songId) && Checks.areEqual(this.artist, song.artist) && Checks.areEqual(this.title, song.title) && this.duration == song.duration && Checks.areEqual(this.albumTitle, song.albumTitle) && Checks.areEqual(this.albumCoverUrl, song.albumCoverUrl) && this.order == song.order;
    }

    @Override
    public int hashCode() {
        // Built inside out: start from podcastId.hashCode() * 31, then mix in songId, artist,
        // title, duration, albumTitle and albumCoverUrl with multiplier 31, and add order's hash
        // last with no further multiply. This follows the order of equals, so equal songs hash
        // alike.
        return Integer.hashCode(this.order) + HashUtils.mixString(this.albumCoverUrl, HashUtils.mixString(this.albumTitle, Assertions.mixInt(this.duration, HashUtils.mixString(this.title, HashUtils.mixString(this.artist, HashUtils.mixString(this.songId, this.podcastId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Song(podcastId=");
        sb.append(this.podcastId);
        sb.append(", id=");
        sb.append(this.songId);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", albumTitle=");
        sb.append(this.albumTitle);
        sb.append(", albumCoverUrl=");
        sb.append(this.albumCoverUrl);
        sb.append(", order=");
        // HashUtils.appendAndBuild receives the builder, the order value and the closing ")", and
        // its result is returned as the text.
        return HashUtils.appendAndBuild(sb, this.order, ")");
    }
}
