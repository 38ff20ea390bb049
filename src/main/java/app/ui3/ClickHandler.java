/*
 * Routes a view click to one of four actions chosen by kind: passing an article image to the
 * item's listener, passing the next button and item, jumping the reader to a page, or handing an
 * article to a listener. Captured values are checked through Intrinsics before use, except the
 * OwnerRef of kind 4, which may be null. Nothing is kept between clicks.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.product.Page;

import app.article.ArticleItem;
import app.article.holder.ArticleImageHolder;
import app.article.holder.NextArticleViewHolder;
import app.article.ui.ArticleViewHolder;
import app.function.BinaryAction;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.prefetch.OwnerRef;
import reader.ReaderFragment;
import app.reader.page.BasePageHolder;
import app.reader4.ReaderViewModel;
import app.summary.SummaryContentBinding;
import databinding.ReaderFragmentBinding;



/**
 * One listener type for the click actions chosen by kind. first and second hold the captured
 * values and are cast per kind, so a mismatched pairing fails with ClassCastException only when
 * clicked. Kinds 5 and above share the default branch. (Kind 0 was navigation-ui's toolbar
 * navigate-up listener and kind 1 a coroutine click listener of a view-helper library, merged
 * here by the minifier; they are left out and fall to the default branch.)
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                // Kind 2: the item's listener, if any, receives the image view and the holder's
                // imageUrl; with no listener the click does nothing.
                ArticleItem articleItem = (ArticleItem) first;
                ArticleImageHolder articleImageHolder = (ArticleImageHolder) second;
                String imageTag = ArticleImageHolder.TAG;
                Intrinsics.checkParameterNotNull(articleItem, "$model");
                Intrinsics.checkParameterNotNull(articleImageHolder, "this$0");
                BinaryAction onClickListener = articleItem.getOnClickListener();
                if (onClickListener != null) {
                    ImageView articleImage = (ImageView) articleImageHolder.binding.firstView;
                    Intrinsics.checkExpressionNotNull(articleImage, "binding.articleImage");
                    onClickListener.invoke(articleImage, articleImageHolder.imageUrl);
                    return;
                }
                return;
            case 3:
                // Kind 3 follows the same pattern, but the listener receives the next button and
                // the item itself rather than a URL.
                ArticleItem articleItem2 = (ArticleItem) first;
                NextArticleViewHolder nextArticleViewHolder = (NextArticleViewHolder) second;
                String nextTag = NextArticleViewHolder.TAG;
                Intrinsics.checkParameterNotNull(articleItem2, "$model");
                Intrinsics.checkParameterNotNull(nextArticleViewHolder, "this$0");
                BinaryAction onClickListener2 = articleItem2.getOnClickListener();
                if (onClickListener2 != null) {
                    AppCompatImageView nextButton = (AppCompatImageView) nextArticleViewHolder.binding.nextButton;
                    Intrinsics.checkExpressionNotNull(nextButton, "binding.nextButton");
                    onClickListener2.invoke(nextButton, articleItem2);
                    return;
                }
                return;
            case 4:
                OwnerRef this$0 = (OwnerRef) first;
                Page page = (Page) second;
                int pageType = BasePageHolder.PAGE_TYPE;
                Intrinsics.checkParameterNotNull(page, "$page");
                // A null OwnerRef ends the click only after the page check above, so page must be
                // non-null even then.
                if (this$0 != null) {
                    ReaderFragment readerFragment = (ReaderFragment) this$0.owner;
                    ReaderViewModel readerViewModel = readerFragment.viewModel;
                    if (readerViewModel != null) {
                        // The page number is set first, so the index read next is whatever the
                        // view model reports after that change. With no view model the index falls
                        // back to 0.
                        readerViewModel.setPageNumber(page.getNumber());
                    }
                    ReaderViewModel readerViewModel2 = readerFragment.viewModel;
                    int currentIndex = readerViewModel2 != null ? readerViewModel2.getCurrentIndex() : 0;
                    ReaderFragmentBinding summaryContentBinding = readerFragment.getBinding();
                    // getBinding must return non-null here, or the click throws before any
                    // scrolling.
                    Intrinsics.checkNotNull(summaryContentBinding);
                    ((RecyclerView) summaryContentBinding.pagesRecyclerView).scrollToPosition(currentIndex);
                    ReaderViewModel readerViewModel3 = readerFragment.viewModel;
                    if (readerViewModel3 != null) {
                        readerViewModel3.goToPage(currentIndex, false);
                    }
                    return;
                }
                return;
            default:
                // Default: the listener is invoked with the article. Both captured values must be
                // non-null or the Intrinsics checks throw.
                UnaryAction articleClickListener = (UnaryAction) first;
                IArticle article = (IArticle) second;
                int articleViewType = ArticleViewHolder.VIEW_TYPE_ARTICLE;
                Intrinsics.checkParameterNotNull(articleClickListener, "$articleClickListener");
                Intrinsics.checkParameterNotNull(article, "$article");
                articleClickListener.invoke(article);
                return;
        }
    }
}
