/*
 * Holds one podcast as a MediaItem. Every field is public and writable, so callers can change id,
 * title, path or lists directly as well as through the setters. The no-arg constructor fills a
 * placeholder by delegating to the full constructor. type is set to PODCAST once and read by
 * getType. equals and hashCode cover every field except type, and getSearchText joins the title
 * with each rubric's label resolved from string resources.
 */
package app.episode;

import android.app.Application;

import com.bumptech.glide.TextNormalizer;

import collections.ArticleContentsUtils;
import collections.CollectionsUtil;
import collections.IterablesKt;

import app.lazy.Assertions;

import j4.DownloadStatus;
import j4.MediaType;

import text.StringSplitter;

import tuple.RectHighlight;

import util.Checks;
import app.mlkit.logging.HashUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Podcast extends MediaItem {
    public String coverUrl;
    public Date downloadDate;
    public String description;
    public DownloadStatus downloadStatus;
    public boolean explicit;
    public boolean downloadZipped;
    public List items;
    public Integer order;
    public Long downloadId;
    public boolean played;
    public String podcastId;
    public Date publicationDate;
    public String subtitle;
    public String summary;
    public String title;
    /**
     * duration has no MediaItem accessor. It is compared in equals and mixed into hashCode.
     */
    public int duration;
    /**
     * A List here, unlike Episode's String tags. hashCode calls tags.hashCode() with no null test
     * and the constructor does not check tags, so callers supply a list, as the no-arg constructor
     * does with CollectionsUtil.empty.
     */
    public List tags;
    /**
     * Set only by this initializer. No constructor takes a type and neither equals nor hashCode
     * reads it, so two podcasts that differ only in type compare equal.
     */
    public MediaType type = MediaType.PODCAST;
    public Integer downloadProgress;
    public boolean visible;
    public String path;
    public long size;
    public List rubrics;

    /**
     * Builds a placeholder: empty id, title and path, null coverUrl, empty lists, size 0,
     * publication date set to now, NOT_DOWNLOADED, and duration 0.
     */
    public Podcast() {
        // new Date() gives each placeholder the current millisecond, so two placeholders made at
        // different moments are not equal.
        this("", "", null, CollectionsUtil.empty, CollectionsUtil.empty, 0L, "", new Date(), DownloadStatus.NOT_DOWNLOADED, null, null, null, null, null, null, null, 0, CollectionsUtil.empty);
    }

    /**
     * Only id, rubrics and path are checked for null. Whatever the caller intends, the podcast
     * always starts explicit, not visible, not played and not zipped.
     */
    public Podcast(String id, String title, String coverUrl, List rubrics, List items, long size, String path, Date publicationDate, DownloadStatus downloadStatus, Date downloadDate, String description, Long downloadId, Integer downloadProgress, Integer order, String subtitle, String summary, int duration, List tags) {
        // hashCode dereferences publicationDate and downloadStatus without a null test. Although
        // they skip the checks below, callers must pass non-null values for both.
        Checks.checkParameter(id, "id");
        Checks.checkParameter(rubrics, "rubrics");
        Checks.checkParameter(path, "path");
        this.podcastId = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.explicit = true;
        this.visible = false;
        this.rubrics = rubrics;
        // Lists are kept by reference, not copied, so later changes to the caller's rubrics, items
        // or tags list show through equals, hashCode and getSearchText.
        this.items = items;
        this.size = size;
        this.path = path;
        this.publicationDate = publicationDate;
        this.played = false;
        this.downloadZipped = false;
        this.downloadStatus = downloadStatus;
        this.downloadDate = downloadDate;
        this.description = description;
        this.downloadId = downloadId;
        this.downloadProgress = downloadProgress;
        this.order = order;
        this.subtitle = subtitle;
        this.summary = summary;
        this.duration = duration;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test turns away null and Episode instances, so a Podcast never equals an
        // Episode with the same id.
        if (!(obj instanceof Podcast)) {
            return false;
        }
        Podcast podcast = (Podcast) obj;
        // Compares every field but type, with duration and tags last, in the same order hashCode
        // mixes them.
        return Checks.areEqual(this.podcastId, podcast.podcastId) && Checks.areEqual(this.title, podcast.title) && Checks.areEqual(this.coverUrl, podcast.coverUrl) && this.explicit == podcast.explicit && this.visible == podcast.visible && Checks.areEqual(this.rubrics, podcast.rubrics) && Checks.areEqual(this.items, podcast.items) && this.size == podcast.size && Checks.areEqual(this.path, podcast.path) && Checks.areEqual(this.publicationDate, podcast.publicationDate) && this.played == podcast.played && this.downloadZipped == podcast.downloadZipped && this.downloadStatus == podcast.downloadStatus && Checks.areEqual(this.downloadDate, podcast.downloadDate) && Checks.areEqual(this.description, podcast.description) && Checks.areEqual(this.downloadId, podcast.downloadId) && Checks.areEqual(this.downloadProgress, podcast.downloadProgress) && Checks.areEqual(this.order, podcast.order) && Checks.areEqual(this.subtitle, podcast.subtitle) && Checks.areEqual(this.summary, podcast.summary) && this.duration == podcast.duration && Checks.areEqual(this.tags, podcast.tags);
    }

    @Override
    public String getId() {
        return this.podcastId;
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
        this.played = true;
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain starting from podcastId.hashCode() * 31: each field's hash is added
        // and the sum multiplied by 31, with booleans counting 1 or 0 and nullable fields 0 when
        // null. It skips type, as equals does, so the two stay consistent.
        int result = HashUtils.mixString(this.title, this.podcastId.hashCode() * 31, 31);
        String coverUrl = this.coverUrl;
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        result = (result + (this.explicit ? 1 : 0)) * 31;
        result = (result + (this.visible ? 1 : 0)) * 31;
        result = Assertions.mixList(this.rubrics, result, 31);
        result = Assertions.mixList(this.items, result, 31);
        result = (Long.hashCode(this.size) + result) * 31;
        result = HashUtils.mixString(this.path, result, 31);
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
        // duration is mixed in last and tags are added without a further multiply. Keep this order
        // in step with equals if fields change.
        return this.tags.hashCode() + Assertions.mixInt(this.duration, result, 31);
    }

    @Override
    public boolean isDownloadZipped() {
        return this.downloadZipped;
    }

    @Override
    public String toString() {
        return getTitle();
    }

    @Override
    public DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    @Override
    public void setDownloadStatus(DownloadStatus downloadStatus) {
        // Unlike Episode.setDownloadStatus, this setter passes its argument through
        // Checks.checkParameter before storing it.
        Checks.checkParameter(downloadStatus, "<set-?>");
        this.downloadStatus = downloadStatus;
    }

    @Override
    public String getSearchText(Application context) {
        Checks.checkParameter(context, "context");
        String title = this.title;
        // The search text is the title plus every rubric label, trimmed, normalized and
        // lowercased. For example, title "Daily News" with labels "Politics" and "Sport" becomes
        // "daily news politics sport" if normalize leaves plain letters alone. With no rubrics the
        // join is empty, and the trim drops the space left after the title. A null title becomes
        // the text "null" through string concatenation.
        List rubrics = this.rubrics;
        ArrayList labels = new ArrayList(IterablesKt.sizeOrDefault(rubrics, 10));
        // Each entry carries its Rubric as the first component (a kotlin.Pair, as stored).
        for (kotlin.Pair entry : (Iterable<kotlin.Pair>) rubrics) {
            // A pair whose first component is not a Rubric fails this cast with
            // ClassCastException.
            Rubric rubric = (Rubric) entry.getFirst();
            // The label int is looked up with context.getString, so it must name an existing
            // string resource or the lookup throws.
            labels.add(context.getString(rubric.label));
        }
        // Labels are joined with a single space, the same separator placed between the title and
        // the labels.
        return TextNormalizer.normalize(StringSplitter.trim(title + " " + ArticleContentsUtils.joinToString(labels, " ", null, null, null, 62)).toString()).toLowerCase();
    }
}
