/*
 * Caps the subtitle's visible lines after a layout pass so that the title and subtitle together
 * stay within maxLinesLimit lines. The listener removes itself on its first call, so it acts once
 * per registration.
 */
package app.article.ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.mlkit.logging.Intrinsics;

public final class LineLimitLayoutListener implements View.OnLayoutChangeListener {
    @NonNull public final ArticleSummaryViewHolder holder;
    public final int maxLinesLimit;

    public LineLimitLayoutListener(ArticleSummaryViewHolder holder, int maxLinesLimit) {
        this.holder = holder;
        this.maxLinesLimit = maxLinesLimit;
    }

    @Override
    public final void onLayoutChange(
            @NonNull View view,
            int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregistering happens before the early return, so a layout pass where the subtitle has
        // zero height is not retried on a later layout.
        view.removeOnLayoutChangeListener(this);

        final int height = this.holder.getArticleSubtitle().getHeight();
        if (height == 0) {
            return;
        }

        // The number of lines that fit is the pixel height divided by the line height, rounded
        // down.
        final int maxLines = height / this.holder.getArticleSubtitle().getLineHeight();
        final int titleRealLine = this.holder.getArticleTitle().getLineCount();
        // Worked example: a 120 px subtitle with a 20 px line height fits 6 lines. With a limit of
        // 5 and a 2-line title, 3 lines remain, so the subtitle gets 3. A title of 5 or more lines
        // leaves 0.
        final int remainingLines = Math.max(0, this.maxLinesLimit - titleRealLine);
        this.holder.getArticleSubtitle().setMaxLines(maxLines > remainingLines ? remainingLines : maxLines);
    }
}
