/*
 * Holds one episode as a MediaItem. The constructor takes all 25 values. Most identity and content
 * fields stay final, while download state, order, texts and the played and favorite flags can
 * change through setters, markPlayed or direct field access. Callers read an episode through the
 * MediaItem getters, and the MediaItem helpers such as joinRubrics and formatSize build on those
 * getters. equals and hashCode cover every field, so an episode's equality and hash move with each
 * state change. getSearchText and toString both start from the title.
 */
package app.episode;

import android.app.Application;

import com.bumptech.glide.TextNormalizer;

import app.lazy.Assertions;

import j4.DownloadStatus;
import j4.MediaType;

import text.StringSplitter;

import tuple.RectHighlight;

import util.Checks;
import app.mlkit.logging.HashUtils;

import java.util.Date;
import java.util.List;

public final class Episode extends MediaItem {
    public final String coverUrl;
    /**
     * The fields without final are downloadDate, description, downloadStatus, order, downloadId,
     * played, downloadProgress, rubrics, favorite, subtitle and summary, and they may change after
     * construction. All of them are compared in equals and mixed into hashCode, so an Episode used
     * as a hash key must not be changed while it is stored.
     */
    public Date downloadDate;
    public String description;
    public DownloadStatus downloadStatus;
    public final boolean downloadable;
    public final String episodeId;

    public final boolean explicit;
    public final boolean downloadZipped;
    /**
     * Stored as a raw List. MediaItem types it as List<Locale>, and joinRubrics sorts these
     * entries by display language.
     */
    public final List items;
    public Integer order;
    public Long downloadId;
    public boolean played;

    public final Date publicationDate;
    public Integer downloadProgress;
    public List rubrics;
    public final String sortKey;
    public boolean favorite;
    public String subtitle;
    public String summary;
    /**
     * A single String here, while Podcast keeps its tags as a List.
     */
    public final String tags;
    public final String title;
    public final MediaType type;
    public final boolean visible;
    public final String path;
    public final long size;

    /**
     * Seven arguments go through Checks.checkParameter: id, title, rubrics, type, path,
     * publicationDate and downloadStatus. The rest, including coverUrl, items and the boxed Long
     * and Integer values, are stored as passed. List arguments are kept by reference, so later
     * changes to the caller's list show up here and in equals and hashCode.
     */
    public Episode(String id, String title, String coverUrl, boolean explicit, boolean visible, List rubrics, List items, MediaType type, long size, String path, Date publicationDate, boolean played, boolean downloadZipped, DownloadStatus downloadStatus, Date downloadDate, String description, Long downloadId, Integer downloadProgress, Integer order, String subtitle, String summary, boolean favorite, boolean downloadable, String sortKey, String tags) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(title, "title");
        Checks.checkParameter(rubrics, "rubrics");
        Checks.checkParameter(type, "type");
        Checks.checkParameter(path, "path");
        Checks.checkParameter(publicationDate, "publicationDate");
        Checks.checkParameter(downloadStatus, "downloadStatus");
        this.episodeId = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.explicit = explicit;
        this.visible = visible;
        this.rubrics = rubrics;
        this.items = items;
        this.type = type;
        this.size = size;
        this.path = path;
        this.publicationDate = publicationDate;
        this.played = played;
        this.downloadZipped = downloadZipped;
        this.downloadStatus = downloadStatus;
        this.downloadDate = downloadDate;
        this.description = description;
        this.downloadId = downloadId;
        this.downloadProgress = downloadProgress;
        this.order = order;
        this.subtitle = subtitle;
        this.summary = summary;
        this.favorite = favorite;
        this.downloadable = downloadable;
        this.sortKey = sortKey;
        this.tags = tags;
    }

    @Override
    public String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public Date getDownloadDate() {
        return this.downloadDate;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Integer getOrder() {
        return this.order;
    }

    @Override
    public Long getDownloadId() {
        return this.downloadId;
    }

    @Override
    public Integer getDownloadProgress() {
        return this.downloadProgress;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public void setDownloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void setDownloadProgress(Integer downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    // Splits the id at the first "_" into the parts before and after it.
    public final RectHighlight<String, String> splitId() {
        String id = this.episodeId;
        // Both parts come from the same id, the prefix first and the rest second. By the rule
        // above, "show_12_a" gives ("show", "12_a"), because only the first "_" splits.
        return new RectHighlight(StringSplitter.substringBefore(id, "_", id), StringSplitter.substringAfter(id, "_"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also turns away null and Podcast instances, so an Episode never
        // equals a Podcast even when id and title match.
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        // Compares every field, including type, favorite, downloadable, sortKey and tags.
        return Checks.areEqual(this.episodeId, episode.episodeId) && Checks.areEqual(this.title, episode.title) && Checks.areEqual(this.coverUrl, episode.coverUrl) && this.explicit == episode.explicit && this.visible == episode.visible && Checks.areEqual(this.rubrics, episode.rubrics) && Checks.areEqual(this.items, episode.items) && this.type == episode.type && this.size == episode.size && Checks.areEqual(this.path, episode.path) && Checks.areEqual(this.publicationDate, episode.publicationDate) && this.played == episode.played && this.downloadZipped == episode.downloadZipped && this.downloadStatus == episode.downloadStatus && Checks.areEqual(this.downloadDate, episode.downloadDate) && Checks.areEqual(this.description, episode.description) && Checks.areEqual(this.downloadId, episode.downloadId) && Checks.areEqual(this.downloadProgress, episode.downloadProgress) && Checks.areEqual(this.order, episode.order) && Checks.areEqual(this.subtitle, episode.subtitle) && Checks.areEqual(this.summary, episode.summary) && this.favorite == episode.favorite && this.downloadable == episode.downloadable && Checks.areEqual(this.sortKey, episode.sortKey) && Checks.areEqual(this.tags, episode.tags);
    }

    @Override
    public String getId() {
        return this.episodeId;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public Date getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public List getRubrics() {
        return this.rubrics;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public MediaType getType() {
        return this.type;
    }

    @Override
    public boolean isExplicit() {
        return this.explicit;
    }

    @Override
    public boolean isPlayed() {
        return this.played;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void markPlayed() {
        // Nothing in this class sets played back to false. Because played is part of equals and
        // hashCode, this call changes both.
        this.played = true;
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in the same field order as equals: start from
        // episodeId.hashCode() * 31, then for each field add its hash and multiply by 31. Booleans
        // add 1 or 0 and nullable fields add 0 when null, so a true explicit makes the step
        // (result + 1) * 31, while false gives result * 31.
        int result = HashUtils.mixString(this.title, this.episodeId.hashCode() * 31, 31);
        String coverUrl = this.coverUrl;
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        result = (result + (this.explicit ? 1 : 0)) * 31;
        result = (result + (this.visible ? 1 : 0)) * 31;
        result = Assertions.mixList(this.rubrics, result, 31);
        result = Assertions.mixList(this.items, result, 31);
        result = (this.type.hashCode() + result) * 31;
        result = (Long.hashCode(this.size) + result) * 31;
        result = HashUtils.mixString(this.path, result, 31);
        // publicationDate, type and downloadStatus are dereferenced without a null test, relying
        // on the non-null values the constructor checked.
        result = (this.publicationDate.hashCode() + result) * 31;
        result = (result + (this.played ? 1 : 0)) * 31;
        result = (result + (this.downloadZipped ? 1 : 0)) * 31;
        result = (this.downloadStatus.hashCode() + result) * 31;
        Date downloadDate = this.downloadDate;
        result = (result + (downloadDate == null ? 0 : downloadDate.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Long downloadId = this.downloadId;
        result = (result + (downloadId == null ? 0 : downloadId.hashCode())) * 31;
        Integer downloadProgress = this.downloadProgress;
        result = (result + (downloadProgress == null ? 0 : downloadProgress.hashCode())) * 31;
        Integer order = this.order;
        result = (result + (order == null ? 0 : order.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String summary = this.summary;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        result = (result + (this.favorite ? 1 : 0)) * 31;
        result = (result + (this.downloadable ? 1 : 0)) * 31;
        String sortKey = this.sortKey;
        result = (result + (sortKey == null ? 0 : sortKey.hashCode())) * 31;
        String tags = this.tags;
        // The last field, tags, is added without a further multiply, which ends the chain.
        return result + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public boolean isDownloadZipped() {
        return this.downloadZipped;
    }

    @Override
    public String toString() {
        // Only the title is printed, so distinct episodes that share a title look the same when
        // printed.
        return getTitle();
    }

    @Override
    public DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    @Override
    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public String getSearchText(Application context) {
        Checks.checkParameter(context, "context");
        // Only the title feeds the search text, and context is used for nothing but its check;
        // Podcast adds rubric labels instead. The title is trimmed, run through
        // TextNormalizer.normalize and lowercased with the default locale. For "  Night Shift "
        // the trim leaves "Night Shift", which ends as "night shift" when normalize keeps plain
        // letters as they are.
        return TextNormalizer.normalize(StringSplitter.trim(String.valueOf(this.title)).toString()).toLowerCase();
    }
}
