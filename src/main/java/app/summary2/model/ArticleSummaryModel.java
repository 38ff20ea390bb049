package app.summary2.model;

import app.function.BinaryAction;
import app.function.NoArgAction;
import app.summary2.SummaryItem;
import app.summary2.SummaryType;

/**
 * Summary row of one article (type ARTICLE or ARTICLE_BIG_IMAGE): its texts, bookmark state
 * (null hides the bookmark), the image loader (null hides the image) and the row's click action.
 */
public final class ArticleSummaryModel extends SummaryItem {
    public final String title;
    public final String subtitle;
    public final String rubric;
    public final String readingTime;
    public final Boolean bookmarked;
    public final boolean useArticleIconTransform;
    public final NoArgAction onClick;
    public final BinaryAction imageLoader;

    public ArticleSummaryModel(SummaryType type, String title, String subtitle, String rubric, String readingTime, Boolean bookmarked, boolean useArticleIconTransform, NoArgAction onClick, BinaryAction imageLoader) {
        super(type);
        this.title = title;
        this.subtitle = subtitle;
        this.rubric = rubric;
        this.readingTime = readingTime;
        this.bookmarked = bookmarked;
        this.useArticleIconTransform = useArticleIconTransform;
        this.onClick = onClick;
        this.imageLoader = imageLoader;
    }
}
