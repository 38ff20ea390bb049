package app.item;

import app.article.ui.ArticleSummaryViewHolder;
import app.article.ui.LineLimitLayoutListener;

/**
 * Runnables posted by the summary rows, by kind. Kind 1 (posted once the title is set) caps the
 * subtitle so that title and subtitle together take at most `lines` lines, once the subtitle is
 * laid out.
 */
public final class ItemParser implements Runnable {
    public final int lines;
    public final int kind;
    public final Object target;

    public ItemParser(int lines, int kind, Object target) {
        this.lines = lines;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                ArticleSummaryViewHolder holder = (ArticleSummaryViewHolder) target;
                holder.getArticleSubtitle().addOnLayoutChangeListener(new LineLimitLayoutListener(holder, lines));
                holder.getArticleSubtitle().requestLayout();
            }
        }
    }
}
