/*
 * Abstract base for Episode and Podcast. Subclasses supply the getters and setters for identity,
 * content, flags, rubrics, items and download state. The three final helpers here, getImageUrl,
 * joinRubrics and formatSize, are built only on those getters, so their output follows whatever
 * each subclass stores.
 */
package app.episode;

import android.app.Application;
import android.content.Context;
import android.text.format.Formatter;

import androidx.lifecycle.SwitchLambda;

import collections.ArticleContentsUtils;
import app.mlkit.logging.ComparisonUtils;

import j4.DownloadStatus;
import j4.MediaType;

import util.Checks;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.List;

public abstract class MediaItem {

    public abstract String getId();

    /** getCoverUrl, under the name the media detail cover (UiObserver kind 12) reads. */
    public final String getImageUrl() {
        return getCoverUrl();
    }

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getCoverUrl();

    public abstract String getPath();

    public abstract String getDescription();

    public abstract void setDescription(String description);

    public abstract Date getPublicationDate();

    public abstract long getSize();

    public abstract boolean isExplicit();

    public abstract boolean isVisible();

    public abstract boolean isPlayed();

    /**
     * Each entry pairs a Rubric with an Integer. Podcast.getSearchText reads only the Rubric half.
     */
    public abstract List<kotlin.Pair<Rubric, Integer>> getRubrics();

    public abstract boolean isDownloadZipped();

    public abstract DownloadStatus getDownloadStatus();

    public abstract void setDownloadStatus(DownloadStatus downloadStatus);

    public abstract Date getDownloadDate();

    public abstract void setDownloadDate(Date downloadDate);

    public abstract Long getDownloadId();

    public abstract void setDownloadId(Long downloadId);

    public abstract Integer getDownloadProgress();

    public abstract void setDownloadProgress(Integer downloadProgress);

    public abstract Integer getOrder();

    public abstract void setOrder(Integer order);

    public abstract MediaType getType();

    public abstract void markPlayed();

    public abstract void setSummary(String summary);

    public abstract void setSubtitle(String subtitle);

    public abstract List<java.util.Locale> getItems();

    public abstract String getSearchText(Application context);

    public final String joinRubrics() {
        // The input is getItems(), not getRubrics(). The Locales are sorted by
        // getDisplayLanguage() through compareValues and then joined with ", ", with
        // SwitchLambda.toText passed along. For example, Locales whose display languages are
        // German and English come out with English first.
        return ArticleContentsUtils.joinToString(ArticleContentsUtils.sortedWith(getItems(), (Comparator) (a, b) -> ComparisonUtils.compareValues(((Locale) a).getDisplayLanguage(), ((Locale) b).getDisplayLanguage())), ", ", null, null, SwitchLambda.toText, 30);
    }

    public final String formatSize(Context context) {
        Checks.checkParameter(context, "context");
        // Formatter.formatShortFileSize renders the getSize() byte count as a short size string in
        // the context's locale, rounded to a few digits.
        String formatted = Formatter.formatShortFileSize(context, getSize());
        Checks.checkExpression(formatted, "formatShortFileSize(context, size)");
        return formatted;
    }
}
