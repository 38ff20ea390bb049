package search;

import com.evdarix.onereader.data.session.ReaderSettings;

import app.articlecontent.ArticleHeader;

/**
 * Static helpers of the reader: the articles toolbar header.
 */
public final class HeaderFactory {
    private HeaderFactory() {
    }

    /** The header of an issue: its title, subtitle and logo URL, with the settings' logo. */
    public static ArticleHeader c(ReaderSettings readerSettings, String title, String subtitle, String logoUrl) {
        return new ArticleHeader(title, subtitle, readerSettings.getLogo(), logoUrl);
    }

    /** As c, without a logo URL and without the parts whose bit is set in mask (2 title, 4 subtitle). */
    public static ArticleHeader b(ReaderSettings readerSettings, String title, String subtitle, int mask) {
        return c(readerSettings, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle, null);
    }
}
