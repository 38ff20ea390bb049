package app.article.ui;

import com.tornetec.android.afpress.R;

import app.function.NoArgAction;

/**
 * The lazy lookups of a summary row's views, by index: 0 the article image, 1 the subtitle, 2 the
 * title, 3 the bookmark, 4 the reading-time group, 5 its icon, 6 its text, 7 the rubric and 8 the
 * separator.
 */
public final class ArticleSummaryViewLookup implements NoArgAction {
    private static final int[] IDS = {
            R.id.or_summary_article_image, R.id.or_summary_article_subtitle, R.id.or_summary_article_title,
            R.id.or_summary_article_bookmark, R.id.or_summary_article_reading_group,
            R.id.or_summary_article_reading_time_icon, R.id.or_summary_article_reading_time,
            R.id.or_summary_article_rubric, R.id.or_summary_article_separator};

    public final ArticleSummaryViewHolder holder;
    public final int index;

    public ArticleSummaryViewLookup(ArticleSummaryViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return holder.view.findViewById(IDS[index]);
    }
}
