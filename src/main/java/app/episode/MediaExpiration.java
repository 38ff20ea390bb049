/*
 * Immutable value that pairs a media id and its MediaType with two long values, lastAccess and
 * duration. The constructor checks the id and type, and equals, hashCode and toString all use the
 * four fields in that order.
 */
package app.episode;

import j4.MediaType;

import util.Checks;

public final class MediaExpiration {
    public final long duration;
    public final long lastAccess;
    public final String mediaId;
    public final MediaType mediaType;

    /**
     * lastAccess and duration are stored unchecked, so zero or negative values are kept as given.
     */
    public MediaExpiration(String mediaId, MediaType mediaType, long lastAccess, long duration) {
        Checks.checkParameter(mediaId, "mediaId");
        Checks.checkParameter(mediaType, "mediaType");
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.lastAccess = lastAccess;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaExpiration)) {
            return false;
        }
        MediaExpiration mediaExpiration = (MediaExpiration) obj;
        return Checks.areEqual(this.mediaId, mediaExpiration.mediaId) && this.mediaType == mediaExpiration.mediaType && this.lastAccess == mediaExpiration.lastAccess && this.duration == mediaExpiration.duration;
    }

    @Override
    public int hashCode() {
        // Nested 31-multiplier chain: ((mediaId.hashCode() * 31 + mediaType.hashCode()) * 31 +
        // Long.hashCode(lastAccess)) * 31 + Long.hashCode(duration), matching the field order of
        // equals.
        return Long.hashCode(this.duration) + ((Long.hashCode(this.lastAccess) + ((this.mediaType.hashCode() + (this.mediaId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        String mediaId = this.mediaId;
        MediaType mediaType = this.mediaType;
        long lastAccess = this.lastAccess;
        long duration = this.duration;
        // The output has the form MediaExpiration(mediaId=..., mediaType=..., lastAccess=...,
        // duration=...), with both longs in decimal.
        StringBuilder sb = new StringBuilder("MediaExpiration(mediaId=");
        sb.append(mediaId);
        sb.append(", mediaType=");
        sb.append(mediaType);
        sb.append(", lastAccess=");
        sb.append(lastAccess);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(")");
        return sb.toString();
    }
}
