/*
 * Deferred action for the reader view model, chosen by kind. Kind 0 publishes an empty article
 * list, and ProductCallback uses it when loading articles fails. Any other kind asks the product
 * repository for all articles, with ProductCallback kinds 0 and 1 as the success and failure
 * handlers. It is handed to the view model's UI or background runner, which call invoke().
 */
package app.reader4;

import app.function.NoArgAction;

import runtime.BaseLambda;

import core.Unit;

import collections.CollectionsUtil;

public final class ArticlesTask extends BaseLambda implements NoArgAction {
    // 0: publish an empty article list, 1: load all articles
    public final int kind;
    public final ReaderViewModel viewModel;

    public ArticlesTask(ReaderViewModel readerViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = readerViewModel;
    }

    /**
     * The articles request passes no result back here, because the callbacks report to the same
     * view model.
     */
    public final void execute() {
        int kind = this.kind;
        ReaderViewModel readerViewModel = this.viewModel;
        switch (kind) {
            case 0:
                readerViewModel.articlesLiveData.i(new ArticlesLoaded(CollectionsUtil.EMPTY_LIST));
                return;
            default:
                readerViewModel.session.getProductRepository().getAllArticles((kotlin.jvm.functions.Function1) new ProductCallback(readerViewModel, 0), (kotlin.jvm.functions.Function1) new ProductCallback(readerViewModel, 1));
                return;
        }
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
