/*
 * A no-argument task whose kind chooses one of several UI-side actions. The kind decides how the
 * task and target objects are cast and what is done with them: checking a file, setting a bitmap,
 * finishing a tile, scrolling, adding a box renderer, forwarding a listener result, loading PDF
 * pages, or storing articles. invoke runs the chosen action and returns Unit.a. A task paired with
 * the wrong object types for its kind fails with a ClassCastException.
 */
package types;

import android.graphics.Bitmap;
import android.util.Log;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.data.product.Product;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.feature.zoom.view.ZoomView;
import com.evdarix.onereader.repository.BaseListener;
import com.evdarix.onereader.utils.ThreadExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.assets.AssetsRepository;
import app.assets.ReaderResourceLoader;
import app.assets.UiThreadListener;
import render.BoxRenderer;
import callbacks.RequestCallback;
import app.mlkit.logging.Intrinsics;
import collections.ArticleContentsUtils;
import collections.CollectionsUtil;
import collections.IterablesKt;
import core.Unit;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.layout.CenterSmoothScroller;
import loading.PageLoadedCallback;
import app.image2.ImageRequestCallback;
import app.reader.page.PageActionCallback;
import app.reader.page.PdfPageViewHolder;
import reader.ReaderFragment;
import runtime.BaseLambda;
import runtime.BooleanRef;
import app.tiles.download.TileExecutor;
import app.tiles.download.TileIdLabeler;
import app.pdf.tiles.TileBounds;
import app.reader4.ArticlesLoaded;
import app.reader4.ReaderViewModel;
import images.ImagesProvider;

public final class DispatchTask extends BaseLambda implements NoArgAction {
    public final int kind;
    public final Object task;
    public final Object target;

    public DispatchTask(int kind, Object task, Object target) {
        super(0);
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    public final void runUiAction() {
        File file = null;

        // Each case reads the task and the target as its own types, so the values given to the
        // constructor must match the kind.
        switch (kind) {
            case 2: {
                // Kind 2 hands the file to the target action only if the file exists; otherwise
                // the action receives null.
                File candidate = (File) task;
                boolean exists = candidate.exists();
                ((UnaryAction) target).invoke(exists ? candidate : file);
                return;
            }
            case 3: {
                // Kind 3 shows the target bitmap on the zoom view held in the provider's binding.
                Bitmap bitmap = (Bitmap) target;
                ((ZoomView) ((ImagesProvider) task).binding.zoomView).setImageBitmap(bitmap);
                return;
            }
            case 4: {
                TileBounds tileBounds = (TileBounds) task;
                TileExecutor tileExecutor = (TileExecutor) target;
                // Kind 4 logs the finished tile and the labels of the remaining active tasks, then
                // calls cancel for that tile on the executor.
                Log.v(TileExecutor.TAG, "Finished: " + tileBounds + "; Remaining: " + ArticleContentsUtils.joinToString(tileExecutor.activeTasks, null, null, null, TileIdLabeler.INSTANCE, 31));
                tileExecutor.cancel(tileBounds);
                return;
            }
            case 5: {
                // A failed scroll of the mini summary is ignored
                try {
                    ((ReaderFragment) task).getMiniSummaryLayoutManager().startSmoothScroll((CenterSmoothScroller) target);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 7: {
                // Kind 7 turns the target list of boxes into a renderer for the holder's zoom
                // view.
                PdfPageViewHolder pdfPageViewHolder = (PdfPageViewHolder) task;
                RalvaVelView zoomView = (RalvaVelView) pdfPageViewHolder.binding.zoomView;
                List boxes = (List) target;
                AssetsRepository repository = zoomView.getAssetsRepository();
                // The debug-box setting is read from the repository as a ReaderResourceLoader and
                // defaults to false when there is no repository. The padding comes from a
                // dimension resource.
                BoxRenderer boxRenderer = new BoxRenderer(boxes, zoomView.getSecondPage(),
                        repository != null ? ((ReaderResourceLoader) repository).settings.getDebugBoxes() : false, zoomView.getLongPressEnabled(),
                        zoomView.getContext().getResources().getDimension(R.dimen.or_double_zoom_padding));
                zoomView.getRenderers().add(boxRenderer);
                // postInvalidate schedules a redraw so that the new renderer is drawn. A
                // PageActionCallback for this holder is then posted to the UI thread.
                zoomView.postInvalidate();
                ThreadExtKt.runOnUiThread(new PageActionCallback(pdfPageViewHolder, 0));
                return;
            }
            case 8: {
                // Kinds 8 and 9 forward a failure or a success to the wrapped listener. Nothing
                // happens when that listener is null.
                BaseListener listener = ((UiThreadListener) task).wrappedListener;
                if (listener != null) {
                    listener.onFailure((ReaderError) target);
                }
                return;
            }
            case 9: {
                BaseListener listener = ((UiThreadListener) task).wrappedListener;
                if (listener != null) {
                    listener.onSuccessListener(target);
                }
                return;
            }
            case 10: {
                ReaderViewModel readerViewModel = (ReaderViewModel) task;
                // Kind 10 loads PDF pages for the current position. In double-page mode it first
                // requests the next page. A missing product ends the task with an exception at
                // each point where it is read.
                boolean preload = readerViewModel.doublePage;
                ReaderSession session = readerViewModel.session;
                if (preload) {
                    Product product = readerViewModel.product;
                    if (product == null) {
                        Intrinsics.M("productResult");
                        throw null;
                    }
                    int lastIndex = product.getPages().size() - 1;
                    // For example, with 5 pages and index 2, lastIndex is 4, so the page at index
                    // 3 is requested. Index 0 and the last index skip this step. The flag is set
                    // to true before the lookup, even if the lookup then finds no page.
                    int currentIndex = readerViewModel.pageIndex;
                    // Also loads the following page when one exists
                    if (lastIndex > currentIndex && currentIndex > 0) {
                        ((BooleanRef) target).s = true;
                        Product nextProduct = readerViewModel.product;
                        if (nextProduct == null) {
                            Intrinsics.M("productResult");
                            throw null;
                        }
                        List<Page> pages = nextProduct.getPages();
                        Page page = (Page) ArticleContentsUtils.getOrNull(readerViewModel.pageIndex + 1, pages);
                        if (page != null) {
                            int number = page.getNumber();
                            AssetsRepository repository = session.getAssetsRepository();
                            // The next page is loaded with a RequestCallback, not with the
                            // PageLoadedCallback used for the current page.
                            RequestCallback callback = new RequestCallback(readerViewModel, 13);
                            ((ReaderResourceLoader) repository).loadPdfFile(number, callback);
                        }
                    }
                }
                Product product = readerViewModel.product;
                if (product == null) {
                    Intrinsics.M("productResult");
                    throw null;
                }
                // The current page is loaded in every mode, provided the page lookup finds a page.
                List<Page> pages = product.getPages();
                Page page = (Page) ArticleContentsUtils.getOrNull(readerViewModel.pageIndex, pages);
                if (page != null) {
                    int number = page.getNumber();
                    BooleanRef loadedNext = (BooleanRef) target;
                    AssetsRepository repository = session.getAssetsRepository();
                    // The callback receives the same BooleanRef, which was set to true above when
                    // the next page was requested.
                    PageLoadedCallback callback = new PageLoadedCallback(readerViewModel, loadedNext);
                    ((ReaderResourceLoader) repository).loadPdfFile(number, callback);
                }
                return;
            }
            case 11: {
                ReaderViewModel readerViewModel = (ReaderViewModel) task;
                List articles = (List) target;
                // Kind 11 keeps only the non-advertisement articles in the view model. The
                // LiveData, however, receives the full unfiltered list.
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = articles.iterator();
                while (iterator.hasNext()) {
                    Object article = iterator.next();
                    if (!((IArticle) article).isAdvertisement()) {
                        filtered.add(article);
                    }
                }
                readerViewModel.articles = filtered;
                readerViewModel.articlesLiveData.i(new ArticlesLoaded(articles));
                // The article lookup and the count update for the current page number run only
                // after the filtered list has been stored.
                if (readerViewModel.hasArticles) {
                    readerViewModel.findArticleForPage(readerViewModel.pageNumber);
                    readerViewModel.updateArticleCount(readerViewModel.pageNumber);
                    return;
                }
                return;
            }
            default: {
                ((BinaryAction) ((ImageRequestCallback) task).target).invoke(target, Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        // Kinds 0, 1 and 6 were kotlin-reflect's type refinement, which this build leaves out.
        runUiAction();
        return unit;
    }
}
