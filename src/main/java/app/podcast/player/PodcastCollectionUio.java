/*
 * Value object for one podcast collection in the player: id, title, audio URI, an optional picture
 * URL and a list of songs. equals and hashCode cover all five fields, so two collections holding
 * the same data compare equal and hash alike.
 */
package app.podcast.player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;

public final class PodcastCollectionUio implements Serializable {
    public final String id;
    public final String title;
    public final String audioUri;
    public final String pictureUrl;
    /**
     * Kept as the passed list without a copy, so later changes to that list change this object's
     * equality and hash; hashCode calls it directly, so it must not be null.
     */
    public final List songs;

    public PodcastCollectionUio(String id, String title, String audioUri, String pictureUrl, ArrayList songs) {
        // Only id, title and audioUri are rejected when null; pictureUrl and songs are not
        // checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audioUri, "audioUri");
        this.id = id;
        this.title = title;
        this.audioUri = audioUri;
        this.pictureUrl = pictureUrl;
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastCollectionUio)) {
            return false;
        }
        PodcastCollectionUio otherPodcastCollection = (PodcastCollectionUio) other;
        String otherPodcastCollectionId = otherPodcastCollection.id;
        // Fields are compared in declaration order with null-aware equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.id, otherPodcastCollectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherPodcastCollection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUri, otherPodcastCollection.audioUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, otherPodcastCollection.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.songs, otherPodcastCollection.songs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and a null pictureUrl adds 0.
        // Example: with audioUriHash h, a null pictureUrl and an empty songs list (hash 1), the
        // result is h*31 + 1.
        int hash = this.id.hashCode() * 31;
        int titleHash = HashUtils.appendHash(this.title, hash, 31);
        int audioUriHash = HashUtils.appendHash(this.audioUri, titleHash, 31);
        String pictureUrl = this.pictureUrl;
        return this.songs.hashCode() + ((audioUriHash + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PodcastCollectionUio(id=" + this.id + ", title=" + this.title + ", audioUri=" + this.audioUri + ", pictureUrl=" + this.pictureUrl + ", songs=" + this.songs + ")";
    }
}
