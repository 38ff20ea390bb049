package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import app.function.NoArgAction;
import app.reader.page.PdfPageViewHolder;

/** Shows (show true) or hides the progress bar of a page holder. */
public final class UiAction implements NoArgAction {
    public final PdfPageViewHolder holder;
    public final boolean show;

    public UiAction(PdfPageViewHolder holder, boolean show) {
        this.holder = holder;
        this.show = show;
    }

    @Override
    public Object invoke() {
        ((ProgressBar) holder.binding.pageProgressBar).setVisibility(show ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
