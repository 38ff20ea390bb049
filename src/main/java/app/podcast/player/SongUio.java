/*
 * Value object for one song in the player: id, title, artist, album title, picture URL, duration,
 * queue id and a playing flag. The only constructor sets queueId to 0 and isPlaying to false, and
 * both fields are final, so every instance shares those values. equals and hashCode still include
 * them. Equality covers all eight fields, comparing strings null-aware.
 */
package app.podcast.player;

import app.lazy.Assertions;

import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;

public final class SongUio {
    public final String albumTitle;
    public final String artist;
    /**
     * Compared with != and hashed as an int; no unit is fixed here.
     */
    public final int duration;
    public final String id;
    public final boolean isPlaying;
    public final long queueId;
    public final String title;
    public final String pictureUrl;

    public SongUio(String id, String title, String artist, String albumTitle, String pictureUrl, int duration) {
        // Only id and title are rejected when null; artist, albumTitle and pictureUrl may be null,
        // and each null adds 0 to the hash.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.albumTitle = albumTitle;
        this.pictureUrl = pictureUrl;
        this.duration = duration;
        this.queueId = 0L;
        this.isPlaying = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SongUio)) {
            return false;
        }
        SongUio otherSong = (SongUio) other;
        String otherId = otherSong.id;
        // Fields are checked in turn and the first difference returns false; two songs with the
        // same id but different titles are not equal.
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherSong.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, otherSong.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumTitle, otherSong.albumTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, otherSong.pictureUrl)) {
            return false;
        }
        if (this.duration != otherSong.duration) {
            return false;
        }
        if (this.queueId != otherSong.queueId) {
            return false;
        }
        if (this.isPlaying != otherSong.isPlaying) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and null strings add 0.
        int hash = this.id.hashCode() * 31;
        int titleHash = HashUtils.appendHash(this.title, hash, 31);
        String artist = this.artist;
        int artistHash = (titleHash + (artist == null ? 0 : artist.hashCode())) * 31;
        String albumTitle = this.albumTitle;
        int albumTitleHash = (artistHash + (albumTitle == null ? 0 : albumTitle.hashCode())) * 31;
        String pictureUrl = this.pictureUrl;
        int pictureUrlHash = (albumTitleHash + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        int durationHash = Assertions.appendIntHash(this.duration, pictureUrlHash, 31);
        // Long.hashCode folds the high and low halves with XOR, so the constructor's queueId of 0
        // adds 0.
        int queueIdHash = (Long.hashCode(this.queueId) + durationHash) * 31;
        // The flag adds 1 or 0 with no final multiply. With the constructor's defaults, the last
        // two steps give durationHash * 31.
        return queueIdHash + (this.isPlaying ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SongUio(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist + ", albumTitle=" + this.albumTitle + ", pictureUrl=" + this.pictureUrl + ", duration=" + this.duration + ", queueId=" + this.queueId + ", isPlaying=" + this.isPlaying + ")";
    }
}
