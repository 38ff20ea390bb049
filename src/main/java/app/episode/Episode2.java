/*
 * A video media item: the constructor checks six required references, stores every argument as
 * given and sets mediaType to VIDEO. Catalog data such as id, title, path and dates is final,
 * while play state, download state, order, subtitle, summary and the stored description change
 * through the MediaItem setters. equals and hashCode cover all 26 constructor values, mutable ones
 * included, but not mediaType, so an episode whose download progress or played flag changes no
 * longer matches its old hash and must not be mutated while it is a key in a hash-based
 * collection.
 */
package app.episode;

import android.app.Application;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mlkit.logging.Checks;
import app.mlkit.logging.HashUtils;

import app.lazy.Assertions;

import j4.DownloadStatus;
import j4.MediaType;

import text.StringSplitter;

public final class Episode2 extends MediaItem {
    public final String id;
    public final String title;
    public final String coverUrl;
    public final boolean explicit;
    public final boolean visible;
    /**
     * Stored without copying, so later changes to the passed list show through and alter equality
     * and hashing; the same holds for items.
     */
    public final List rubrics;
    public final List items;
    public final long size;
    public final String path;
    public final Date publicationDate;
    /**
     * After construction this changes only through markPlayed, which sets it true; nothing here
     * sets it back to false.
     */
    public boolean played;
    public final boolean downloadZipped;
    public DownloadStatus downloadStatus;
    public Date downloadDate;
    /**
     * This, not the final description field, is what getDescription returns and setDescription
     * replaces.
     */
    public String storedDescription;
    public Long downloadId;
    public Integer downloadProgress;
    public Integer order;
    public String subtitle;
    public String summary;
    public final int number;
    /**
     * Required at construction and read only by equals and hashCode in this class.
     */
    public final String description;
    public final boolean enabled;
    public final Integer duration;
    public final String imageUrl;
    public final String mediaUrl;
    /**
     * Set to VIDEO by the constructor, with no setter in this class; getType returns it.
     */
    public MediaType mediaType;

    /**
     * Only id, title, path, publicationDate, downloadStatus and description are null-checked; the
     * rest may be null, and hashCode calls hashCode() directly only on checked fields, guarding
     * the nullable ones.
     */
    public Episode2(String id, String title, String coverUrl, boolean explicit, boolean visible, ArrayList rubrics, List items, long size, String path, Date publicationDate, boolean played, boolean downloadZipped, DownloadStatus downloadStatus, Date downloadDate, String storedDescription, Long downloadId, Integer downloadProgress, Integer order, String subtitle, String summary, int number, String description, boolean enabled, Integer duration, String imageUrl, String mediaUrl) {
        Checks.checkParameterNotNull(id, "id");
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(path, "path");
        Checks.checkParameterNotNull(publicationDate, "publicationDate");
        Checks.checkParameterNotNull(downloadStatus, "downloadStatus");
        Checks.checkParameterNotNull(description, "description");
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.explicit = explicit;
        this.visible = visible;
        this.rubrics = rubrics;
        this.items = items;
        this.size = size;
        this.path = path;
        this.publicationDate = publicationDate;
        this.played = played;
        this.downloadZipped = downloadZipped;
        this.downloadStatus = downloadStatus;
        this.downloadDate = downloadDate;
        this.storedDescription = storedDescription;
        this.downloadId = downloadId;
        this.downloadProgress = downloadProgress;
        this.order = order;
        this.subtitle = subtitle;
        this.summary = summary;
        this.number = number;
        this.description = description;
        this.enabled = enabled;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.mediaUrl = mediaUrl;
        // mediaType is not a constructor argument, so every new episode starts as VIDEO.
        this.mediaType = MediaType.VIDEO;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public final void setDownloadProgress(Integer downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    @Override
    public final void setOrder(Integer order) {
        this.order = order;
    }

    @Override
    public final void setDownloadStatus(DownloadStatus downloadStatus) {
        // No null check here, unlike the constructor; hashCode calls downloadStatus.hashCode()
        // directly and relies on it being set.
        this.downloadStatus = downloadStatus;
    }

    @Override
    public final void setDescription(String storedDescription) {
        // Writes storedDescription; the final description field stays as constructed.
        this.storedDescription = storedDescription;
    }

    @Override
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @Override
    public final Date getDownloadDate() {
        return this.downloadDate;
    }

    @Override
    public final Long getDownloadId() {
        return this.downloadId;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Integer getDownloadProgress() {
        return this.downloadProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since Episode2 is final, only another Episode2 can pass this test.
        if (!(obj instanceof Episode2)) {
            return false;
        }
        Episode2 episode2 = (Episode2) obj;
        // downloadStatus is compared by reference with ==, the other object fields through
        // Checks.areEqual and the primitives by value; mediaType is left out.
        return Checks.areEqual(this.id, episode2.id) && Checks.areEqual(this.title, episode2.title) && Checks.areEqual(this.coverUrl, episode2.coverUrl) && this.explicit == episode2.explicit && this.visible == episode2.visible && Checks.areEqual(this.rubrics, episode2.rubrics) && Checks.areEqual(this.items, episode2.items) && this.size == episode2.size && Checks.areEqual(this.path, episode2.path) && Checks.areEqual(this.publicationDate, episode2.publicationDate) && this.played == episode2.played && this.downloadZipped == episode2.downloadZipped && this.downloadStatus == episode2.downloadStatus && Checks.areEqual(this.downloadDate, episode2.downloadDate) && Checks.areEqual(this.storedDescription, episode2.storedDescription) && Checks.areEqual(this.downloadId, episode2.downloadId) && Checks.areEqual(this.downloadProgress, episode2.downloadProgress) && Checks.areEqual(this.order, episode2.order) && Checks.areEqual(this.subtitle, episode2.subtitle) && Checks.areEqual(this.summary, episode2.summary) && this.number == episode2.number && Checks.areEqual(this.description, episode2.description) && this.enabled == episode2.enabled && Checks.areEqual(this.duration, episode2.duration) && Checks.areEqual(this.imageUrl, episode2.imageUrl) && Checks.areEqual(this.mediaUrl, episode2.mediaUrl);
    }

    @Override
    public final Integer getOrder() {
        return this.order;
    }

    @Override
    public final DownloadStatus getDownloadStatus() {
        return this.downloadStatus;
    }

    @Override
    public final String getDescription() {
        return this.storedDescription;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly because the constructor rejects a null id;
        // publicationDate and downloadStatus below rely on the same checks.
        int hashCode = this.id.hashCode();
        // From here most steps add a field's hash to the running value and multiply by 31; the
        // last field is added without a final multiply.
        int titleHash = HashUtils.mixHash(this.title, hashCode * 31, 31);
        int coverUrlHash = (titleHash + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        int explicitHash = (coverUrlHash + (this.explicit ? 1 : 0)) * 31;
        int visibleHash = (explicitHash + (this.visible ? 1 : 0)) * 31;
        int rubricsHash = HashUtils.mixHash(this.rubrics, visibleHash, 31);
        int itemsHash = HashUtils.mixHash(this.items, rubricsHash, 31);
        // Long.hashCode folds the two 32-bit halves with XOR, so a size of 5 contributes 5 and a
        // size of 2^32 contributes 1.
        int sizeHash = (Long.hashCode(this.size) + itemsHash) * 31;
        int pathHash = HashUtils.mixHash(this.path, sizeHash, 31);
        int publicationDateHash = (this.publicationDate.hashCode() + pathHash) * 31;
        int playedHash = (publicationDateHash + (this.played ? 1 : 0)) * 31;
        int downloadZippedHash = (playedHash + (this.downloadZipped ? 1 : 0)) * 31;
        int downloadStatusHash = (this.downloadStatus.hashCode() + downloadZippedHash) * 31;
        Date date = this.downloadDate;
        // Nullable fields contribute 0 when null; for example, with downloadDate null this step is
        // just downloadStatusHash * 31.
        int downloadDateHash = (downloadStatusHash + (date == null ? 0 : date.hashCode())) * 31;
        String str = this.storedDescription;
        int storedDescriptionHash = (downloadDateHash + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.downloadId;
        int downloadIdHash = (storedDescriptionHash + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.downloadProgress;
        int downloadProgressHash = (downloadIdHash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.order;
        int orderHash = (downloadProgressHash + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.subtitle;
        int subtitleHash = (orderHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.summary;
        int summaryHash = (subtitleHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        // number and description go through helper functions with the same multiplier 31 instead
        // of the inline pattern.
        int numberHash = Assertions.mixIntHash(this.number, summaryHash, 31);
        int descriptionHash = HashUtils.mixHash(this.description, numberHash, 31);
        int enabledHash = (descriptionHash + (this.enabled ? 1 : 0)) * 31;
        Integer num3 = this.duration;
        int durationHash = (enabledHash + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str4 = this.imageUrl;
        int imageUrlHash = (durationHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mediaUrl;
        // mediaUrl is added last without multiplying, matching the field order of equals.
        return imageUrlHash + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final Date getPublicationDate() {
        return this.publicationDate;
    }

    @Override
    public final List getRubrics() {
        return this.rubrics;
    }

    @Override
    public final String getSearchText(Application context) {
        Checks.checkParameterNotNull(context, "context");
        // The context argument is only null-checked; the result comes from the trimmed title,
        // passed through com.bumptech.glide.d_2.n and then lowercased in the default locale.
        String lowerCase = com.bumptech.glide.d_2.n(StringSplitter.trim(String.valueOf(this.title)).toString()).toLowerCase();
        Checks.checkExpressionNotNull(lowerCase, "this as java.lang.String).toLowerCase()");
        return lowerCase;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final MediaType getType() {
        return this.mediaType;
    }

    @Override
    public final boolean isPlayed() {
        return this.played;
    }

    @Override
    public final boolean isDownloadZipped() {
        return this.downloadZipped;
    }

    @Override
    public final boolean isExplicit() {
        return this.explicit;
    }

    @Override
    public final String toString() {
        // Returns only the title, so distinct episodes with the same title print the same.
        return getTitle();
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void markPlayed() {
        // Played state is one-way: no method in this class clears it.
        this.played = true;
    }

    @Override
    public final void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public final void setDownloadDate(Date date) {
        // Accepts null, which hashCode and equals treat as an ordinary value.
        this.downloadDate = date;
    }

    @Override
    public final void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }
}
