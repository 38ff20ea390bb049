/*
 * Repository callback for the reader view model whose behaviour depends on kind. Kinds 0 and 1
 * handle the article list request that ArticlesTask starts, and kinds 2 and 3 handle the product
 * request from loadProduct. A loaded product is stored on the view model, which then picks its
 * page, marks it read and, if the product has articles, starts the article request. Either failure
 * kind goes through onError.
 */
package app.reader4;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Product;

import java.util.List;

import types.DispatchTask;

import app.function.UnaryAction;
import app.support.Checks;

import runtime.BaseLambda;

import core.Unit;
import viewmodel.ArticlesLoading;

public final class ProductCallback extends BaseLambda implements UnaryAction, jh.b_2 {
    // 0: articles loaded, 1: articles failed, 2: product loaded, 3: product failed
    public final int kind;
    public final ReaderViewModel viewModel;

    public ProductCallback(ReaderViewModel readerViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = readerViewModel;
    }

    /**
     * Article failure (kind 1) is shown as an empty list by running ArticlesTask kind 0 on the UI
     * runner; any other kind posts LoadFailed to productLiveData.
     */
    public final void onError(ReaderError readerError) {
        int kind = this.kind;
        ReaderViewModel readerViewModel = this.viewModel;
        switch (kind) {
            case 1:
                Checks.checkNotNull(readerError, "it");
                readerViewModel.uiRunner.invoke(new ArticlesTask(readerViewModel, 0));
                return;
            default:
                Checks.checkNotNull(readerError, "it");
                readerViewModel.productLiveData.i(new LoadFailed(readerError));
                return;
        }
    }

    @Override // app.function.UnaryAction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ReaderViewModel readerViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                List articles = (List) obj;
                Checks.checkNotNull(articles, "it");
                // The list is not stored here; it travels inside a DispatchTask run on the UI
                // runner.
                readerViewModel.uiRunner.invoke(new DispatchTask(11, readerViewModel, articles));
                return unit;
            }
            case 1:
                onError((ReaderError) obj);
                return unit;
            case 2: {
                Product product = (Product) obj;
                Checks.checkNotNull(product, "it");
                // product must be set before setPageNumber and markPageRead below, because
                // setPageNumber throws when the product is still unset.
                readerViewModel.product = product;
                readerViewModel.hasArticles = product.getHasArticles();
                readerViewModel.productLiveData.i(new ProductLoaded(product));
                // pageNumber is -1 only before any page was chosen, so a reload (for example after
                // rotation) keeps the current page instead of jumping back to the settings' target
                // page.
                if (readerViewModel.pageNumber == -1) {
                    readerViewModel.setPageNumber(readerViewModel.session.getReaderSettings().getTargetPageNumber());
                }
                // Reported with userAction false; markPageRead ignores it if this page was already
                // the last one marked.
                readerViewModel.markPageRead(readerViewModel.pageNumber, false);
                if (readerViewModel.hasArticles) {
                    // The loading state is posted before the background request starts, so the
                    // ArticlesLoaded or empty result always comes after it.
                    readerViewModel.articlesLiveData.l(ArticlesLoading.INSTANCE);
                    ArticlesTask articlesTask = new ArticlesTask(readerViewModel, 1);
                    readerViewModel.bgRunner.invoke(articlesTask);
                }
                return unit;
            }
            default:
                onError((ReaderError) obj);
                return unit;
        }
    }
}
