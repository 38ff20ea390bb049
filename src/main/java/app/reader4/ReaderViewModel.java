/*
 * Keeps the reader's state for one product and publishes it to observers through separate holders
 * for product, articles, article count, page read, page changes and print output. A load starts in
 * loadProduct and goes to the product repository; ProductCallback stores the product and then
 * drives setPageNumber, markPageRead and the article request. setPageNumber turns a printed page
 * number into a list position, and updatePageState then clears the cached PDFs and starts
 * background work. Slow work goes through bgRunner, and results come back through uiRunner or the
 * holders. goToPage and setPageNumber throw if the product is not yet loaded, while
 * updatePageState returns without doing anything.
 */
package app.reader4;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.q0_2;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.data.product.Product;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.data.session.ReaderSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import types.DispatchTask;

import app.function.UnaryAction;
import app.support.Checks;
import app.mlkit.logging.CoroutineLauncher;
import app.pdf.CachedPdfModel;
import app.assets.ReaderResourceLoader;
import app.function.NoArgAction;
import viewmodel.PrintReady;
import viewmodel.PrintStatus;

import scope.ScopeProvider;

import runtime.ValueHolder;

import kotlinx.coroutines.Job;

import collections.CollectionsUtil;
import collections.ListUtils;

public final class ReaderViewModel extends p1_2 {
    /**
     * Starts as the empty list. The order of its entries decides which article findArticleForPage
     * matches and which index it posts.
     */
    public List articles;
    public final q0_2 articleCountLiveData;
    public final q0_2 articlesLiveData;
    public Bitmap coverBitmap;
    /**
     * True only in landscape with double pages enabled in reader settings. It changes the index
     * arithmetic in goToPage, getCurrentIndex and updateArticleCount, and adds the second page in
     * printPage.
     */
    public boolean doublePage;
    /**
     * Copied from the loaded product; while false, markPageRead skips the article lookup and
     * count, and no articles are requested.
     */
    public boolean hasArticles;
    public final q0_2 productLiveData;
    public int gridSize;
    /**
     * Makes loadProduct send onIssueRead at most once per view model, even though each orientation
     * flip reloads the product.
     */
    public boolean issueReadSent;
    public boolean toggled;
    public boolean landscape;
    /**
     * Page number last passed to markPageRead, and -1 until then, so repeated calls for the same
     * page are ignored.
     */
    public int lastReadPage;
    public final q0_2 fatalErrorLiveData;
    /**
     * Cleared by updatePageState on every page change; printPage draws from it and, only in
     * double-page mode, from nextPagePdf too.
     */
    public CachedPdfModel currentPagePdf;
    public CachedPdfModel nextPagePdf;
    /**
     * Job from the latest markPageRead; it is cancelled before a replacement is launched and again
     * in c().
     */
    public Job pageReadJob;
    public final q0_2 pageReadLiveData;
    public Product product;
    public final ReaderSession session;
    public final DisplayMode displayMode;
    /**
     * Set to the BgThreadRunner and UiThreadRunner singletons; both expect a NoArgAction argument.
     */
    public final UnaryAction bgRunner;
    public final UnaryAction uiRunner;
    /**
     * The constructor assigns one holder to both fields, so pageChanged and readTimerFired posts
     * are seen through stateView as well.
     */
    public final q0_2 stateLiveData;
    public final q0_2 stateView;
    /**
     * Page number as given by Page.getNumber, not a list position; -1 means no page was chosen
     * yet, which ProductCallback checks to use the settings' target page.
     */
    public int pageNumber = -1;
    /**
     * Position in product.getPages(); setPageNumber sets it to -1 when no page has the number, and
     * updatePageState then does nothing.
     */
    public int pageIndex;
    /**
     * Receives the position in articles of the article that findArticleForPage matched.
     */
    public final q0_2 currentPageLiveData = new q0_2();
    /** The print state of the page on screen: a PrintStatus, or PrintReady with its bitmap. */
    public final q0_2 printLiveData = new q0_2();
    /** Set once the PDF-only hint has been shown. */
    public boolean isPdfOnlyMessageShown;
    /** Neither the first-click wall nor the collapsed flat plan is used by this app. */
    public boolean isFirstClickWallEnabled;
    public boolean collapseZalnoLix;

    public final ReaderSession getReaderSession() {
        return this.session;
    }

    /**
     * Draws the page on screen (both pages of a spread, side by side) from its cached PDF and
     * posts it as PrintReady; IDLE when its PDF is not loaded yet or cannot be drawn.
     */
    public final void printPage() {
        final CachedPdfModel first = this.currentPagePdf;
        // The second page is read from the field now and captured, so later reassignment of either
        // field does not change what the background task draws.
        final CachedPdfModel second = this.doublePage ? this.nextPagePdf : null;
        if (first == null) {
            this.printLiveData.l(PrintStatus.IDLE);
            return;
        }
        this.printLiveData.l(PrintStatus.LOADING);
        final ReaderResourceLoader loader = (ReaderResourceLoader) this.session.getAssetsRepository();
        this.bgRunner.invoke((NoArgAction) () -> {
            try {
                Bitmap page = loader.renderPdfPage(first.pageIndex, first.filename);
                if (second != null) {
                    Bitmap right = loader.renderPdfPage(second.pageIndex, second.filename);
                    // The spread is as wide as both pages and as tall as the taller one. For
                    // example, two 600×800 pages give 1200×800, which PrintReady is told is
                    // landscape because width exceeds height.
                    Bitmap spread = Bitmap.createBitmap(page.getWidth() + right.getWidth(),
                            Math.max(page.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(spread);
                    canvas.drawBitmap(page, 0f, 0f, null);
                    canvas.drawBitmap(right, page.getWidth(), 0f, null);
                    page = spread;
                }
                this.printLiveData.i(new PrintReady(page, page.getWidth() > page.getHeight()));
            } catch (Throwable e) {
                Log.e(ReaderViewModel.class.getName(), "Page could not be drawn for printing", e);
                // Any failure while drawing replaces the LOADING status posted above, so observers
                // do not wait for a bitmap that will never come.
                this.printLiveData.i(PrintStatus.IDLE);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public ReaderViewModel(ReaderSession readerSession, DisplayMode displayMode) {
        BgThreadRunner bgThreadRunner = BgThreadRunner.INSTANCE;
        UiThreadRunner uiThreadRunner = UiThreadRunner.INSTANCE;
        Checks.checkNotNull(readerSession, "readerSession");
        Checks.checkNotNull(displayMode, "displayMode");
        this.session = readerSession;
        this.displayMode = displayMode;
        this.bgRunner = bgThreadRunner;
        this.uiRunner = uiThreadRunner;
        this.fatalErrorLiveData = new q0_2();
        this.productLiveData = new q0_2();
        this.pageReadLiveData = new q0_2();
        this.articlesLiveData = new q0_2();
        q0_2 stateData = new q0_2();
        this.stateLiveData = stateData;
        this.stateView = stateData;
        this.articles = CollectionsUtil.EMPTY_LIST;
        // lastReadPage and pageNumber (field initialiser) both start at -1, meaning nothing is
        // read or chosen yet; gridSize starts at 4.
        this.lastReadPage = -1;
        this.articleCountLiveData = new q0_2();
        this.gridSize = 4;
        Log.d(ReaderViewModel.class.getName(), "View Model is Created");
    }

    /**
     * Picks the first article, in list order, whose first or last page is at least i; a null page
     * counts as 0. With A covering 2–3 and B covering 4–6, i=5 fails both tests for A and matches
     * B on its last page 6.
     */
    public final void findArticleForPage(int i) {
        int i2 = i;
        Object found = null;
        Iterator it = this.articles.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            IArticle article = (IArticle) next;
            Integer firstPage = article.getFirstPage();
            if ((firstPage != null ? firstPage.intValue() : 0) >= i2) {
                found = next;
                break;
            }
            Integer lastPage = article.getLastPage();
            if ((lastPage != null ? lastPage.intValue() : 0) >= i2) {
                found = next;
                break;
            }
        }
        IArticle foundArticle = (IArticle) found;
        // Falls back to earlier pages until an article matches
        while (foundArticle == null && i2 > 0) {
            i2--;
            Object previous = null;
            Iterator it2 = this.articles.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                IArticle article = (IArticle) next;
                Integer firstPage = article.getFirstPage();
                if ((firstPage != null ? firstPage.intValue() : 0) >= i2) {
                    previous = next;
                    break;
                }
                Integer lastPage = article.getLastPage();
                if ((lastPage != null ? lastPage.intValue() : 0) >= i2) {
                    previous = next;
                    break;
                }
            }
            foundArticle = (IArticle) previous;
        }
        if (foundArticle != null) {
            int index = this.articles.indexOf(foundArticle);
            if (index >= 0) {
                this.currentPageLiveData.l(Integer.valueOf(index));
            }
        }
    }

    /**
     * Counts distinct articles on the visible pages. In double-page mode an odd page also counts
     * the page before it, and an even page counts the page after it unless it is the last page;
     * page 1 stays alone. For example, i=5 counts pages 4–5, and an article spanning both pages is
     * counted once thanks to the set.
     */
    public final void updateArticleCount(int i) {
        HashSet hashSet = new HashSet();
        hashSet.addAll(getArticlesForPage(i));
        if (this.doublePage && i != 1) {
            if (i % 2 == 1) {
                hashSet.addAll(getArticlesForPage(i - 1));
            } else if (i != this.product.getPages().size()) {
                hashSet.addAll(getArticlesForPage(i + 1));
            }
        }
        this.articleCountLiveData.l(Integer.valueOf(hashSet.size()));
    }

    @Override // androidx.lifecycle.p1_2
    public final void c() {
        Job job = this.pageReadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Returns the articles whose page range includes i at both ends, in list order; a null first
     * or last page counts as 0, so an article with a null last page matches only i ≤ 0.
     */
    public final ArrayList getArticlesForPage(int i) {
        Iterable iterable = this.articles;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            IArticle article = (IArticle) obj;
            Integer firstPage = article.getFirstPage();
            if ((firstPage != null ? firstPage.intValue() : 0) <= i) {
                Integer lastPage = article.getLastPage();
                if ((lastPage != null ? lastPage.intValue() : 0) >= i) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    /**
     * Converts a page position into a spread position in double-page mode: pageIndex 5 gives 5%2 +
     * 5/2 = 3, and pageIndex 4 gives 2.
     */
    public final int getCurrentIndex() {
        if (!this.doublePage) {
            return this.pageIndex;
        }
        int i = this.pageIndex;
        return (i % 2) + (i / 2);
    }

    /**
     * Negative i is ignored, and i is a spread number in double-page mode. With 10 pages, double
     * mode maps i=3 to index 5 and any i above 5 to index 9, while single mode clamps i=12 to 9;
     * i=0 always gives index 0.
     */
    public final void goToPage(int i, boolean userAction) {
        if (i >= 0) {
            Product product = this.product;
            if (product == null) {
                Checks.throwUninitialized("productResult");
                throw null;
            }
            int index = 0;
            if (this.doublePage) {
                if (i > 0) {
                    index = i > product.getPages().size() / 2 ? product.getPages().size() - 1 : (i * 2) - 1;
                }
            } else if (i > 0) {
                if (i > product.getPages().size() - 1) {
                    index = product.getPages().size() - 1;
                } else {
                    index = i;
                }
            }
            this.pageIndex = index;
            Product product2 = this.product;
            if (product2 == null) {
                Checks.throwUninitialized("productResult");
                throw null;
            }
            // If no page exists at pageIndex (getOrNull yields nothing, as with an empty page
            // list), neither the page number nor the read state changes.
            Page page = (Page) ListUtils.getOrNull(this.pageIndex, product2.getPages());
            if (page != null) {
                int number = page.getNumber();
                setPageNumber(number);
                markPageRead(number, userAction);
            }
        }
    }

    public final void loadProduct() {
        if (!this.issueReadSent) {
            ReaderListener readerListener = this.session.getReaderListener();
            if (readerListener != null) {
                readerListener.onIssueRead();
            }
            this.issueReadSent = true;
        }
        // Kind 2 handles the loaded product and kind 3 handles the failure; see ProductCallback.
        this.session.getProductRepository().getProduct((kotlin.jvm.functions.Function1) new ProductCallback(this, 2), (kotlin.jvm.functions.Function1) new ProductCallback(this, 3));
    }

    /**
     * Ignores i equal to lastReadPage. The article lookup, the count and the page-read post use
     * the pageNumber field, while the listener and the timed job get i; the callers shown set
     * pageNumber to the same number first.
     */
    public final void markPageRead(int i, boolean userAction) {
        if (i != this.lastReadPage) {
            if (this.hasArticles) {
                findArticleForPage(this.pageNumber);
                updateArticleCount(this.pageNumber);
            }
            this.pageReadLiveData.l(Integer.valueOf(this.pageNumber));
            ReaderSession readerSession = this.session;
            ReaderListener readerListener = readerSession.getReaderListener();
            if (readerListener != null) {
                readerListener.onIssuePageRead(i, userAction);
            }
            Job job = this.pageReadJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            // With no delay setting, no job is started, and the previous one stays cancelled.
            Number issuePageReadAfter = readerSession.getReaderSettings().getIssuePageReadAfter();
            if (issuePageReadAfter != null) {
                // The new job gets the view model's scope, the delay value from settings, the page
                // and userAction, and is kept so the next page change or c() can cancel it.
                this.pageReadJob = CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, 0, new PageReadTask(issuePageReadAfter.longValue(), this, i, userAction, null), 3);
            }
            this.lastReadPage = i;
        }
    }

    public final void onConfigurationChanged(Configuration configuration) {
        Checks.checkNotNull(configuration, "newConfig");
        boolean wasLandscape = this.landscape;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; doublePage then also needs double
        // pages enabled in settings.
        this.landscape = configuration.orientation == 2;
        this.doublePage = this.landscape && this.session.getReaderSettings().getEnabledDoublePage();
        // The product is reloaded only when the orientation really flips; the page state is
        // refreshed on every configuration change.
        if (wasLandscape != this.landscape) {
            loadProduct();
        }
        updatePageState();
    }

    /**
     * Linear search for the page with number i. Pages numbered 1, 2, 3 and i=3 give index 2; a
     * missing number gives -1. Throws if the product is not loaded.
     */
    public final void setPageNumber(int i) {
        int i2 = 0;
        this.pageNumber = i;
        Product product = this.product;
        if (product == null) {
            Checks.throwUninitialized("productResult");
            throw null;
        }
        Iterator<Page> it = product.getPages().iterator();
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            if (it.next().getNumber() == i) {
                break;
            }
            i2++;
        }
        this.pageIndex = i2;
        updatePageState();
    }

    /**
     * Returns without posting anything when there is no product or pageIndex is outside the page
     * list.
     */
    public final void updatePageState() {
        Product product = this.product;
        if (product == null) {
            return;
        }
        int i = this.pageIndex;
        if (i >= 0) {
            if (i < product.getPages().size()) {
                ValueHolder holder = new ValueHolder();
                // The pages' PDFs are cleared and pageChanged posted before the background render
                // starts with a fresh holder.
                this.currentPagePdf = null;
                this.nextPagePdf = null;
                this.stateLiveData.i(ReaderEvent.pageChanged);
                DispatchTask dispatchTask = new DispatchTask(10, this, holder);
                this.bgRunner.invoke(dispatchTask);
            }
        }
    }
}
