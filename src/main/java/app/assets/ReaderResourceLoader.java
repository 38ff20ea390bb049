/*
 * Loads reader resources: PDF pages fetched through the product repository into a disk cache,
 * bitmaps rendered from a cached PDF page, thumbnails and LD images from repository URIs, and
 * article images from a local file or over the network with Glide. PDF loads are coordinated per
 * page through the shared PageLoader: each caller registers a listener, ready or failed pages
 * notify at once, and only a page found idle starts a fetch. The cache object comes from
 * cacheLazy's getValue.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import com.evdarix.onereader.data.article.ArticleImage;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.session.ReaderSettings;
import com.evdarix.onereader.repository.BaseListener;
import com.evdarix.onereader.repository.ProductRepository;

import java.io.File;

import app.mlkit.logging.Closeables;
import app.mlkit.logging.Intrinsics;
import app.home.listeners.MediaClickHandler;
import app.pdf.ListenerBlock;
import callbacks.ErrorCallbackAdapter;
import collectionutils.ArticleContentsUtils;
import factories.ExecutorConfig;
import handlers.ResourceErrorHandler;
import imagecache.CacheStrategy;
import reader.loader.PageLoader;
import strings.StringConcat;
import textutils.StringSplitter;

public final class ReaderResourceLoader implements AssetsRepository {
    public static final String TAG = ReaderResourceLoader.class.getSimpleName();

    public final ReaderSettings settings;
    public final ProductRepository productRepository;
    public final PageLoader pageLoader;
    public final yg.k_2 cacheLazy;

    /**
     * loadPdfFile casts this result to DiskPdfCache, so the held object must be of that type
     * there.
     */
    public final PdfCache getCacheHolder() {
        return (PdfCache) this.cacheLazy.getValue();
    }

    public ReaderResourceLoader(Context context, ReaderSettings readerSettings, ProductRepository productRepository, PageLoader pageLoader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(readerSettings, "readerSettings");
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.settings = readerSettings;
        this.productRepository = productRepository;
        this.pageLoader = pageLoader;
        ExecutorConfig cacheFactory = new ExecutorConfig(context, 24);
        this.cacheLazy = new yg.k_2(cacheFactory);
    }

    /**
     * Renders one page at its native size into an ARGB_8888 bitmap, then closes page and renderer;
     * closing PdfRenderer also closes the descriptor it was given.
     */
    public final Bitmap renderPdfPage(int pageNumber, String filename) {
        try {
            Intrinsics.checkNotNullParameter(filename, "filename");
            File file = new File(filename);
            // 268435456 opens the file read-only
            ParcelFileDescriptor descriptor = file.exists() ? ParcelFileDescriptor.open(file, 268435456) : null;
            // A missing file is raised as an Error, not an Exception, so catch blocks for
            // Exception alone will not stop it.
            if (descriptor == null) {
                throw new Error(StringConcat.concat("getBitmapFromPdf: filename: ", filename, " doesn't exist in cache"));
            }
            PdfRenderer pdfRenderer;
            try {
                pdfRenderer = new PdfRenderer(descriptor);
            } catch (Throwable openError) {
                Closeables.closeFinally(descriptor, openError);
                throw openError;
            }
            Bitmap bitmap;
            try {
                PdfRenderer pageRenderer = null;
                // Valid pages run from 0 to pageCount - 1; with 5 pages, pageNumber 5 or -1
                // throws.
                if (pageNumber >= 0 && pageNumber < pdfRenderer.getPageCount()) {
                    pageRenderer = pdfRenderer;
                }
                if (pageRenderer == null) {
                    throw new Error("getBitmapFromPdf: pageNumber: " + pageNumber + " out of index");
                }
                PdfRenderer.Page openPage = pageRenderer.openPage(pageNumber);
                try {
                    bitmap = Bitmap.createBitmap(openPage.getWidth(), openPage.getHeight(), Bitmap.Config.ARGB_8888);
                    Matrix matrix = new Matrix();
                    Intrinsics.checkNotNull(bitmap);
                    // Identity matrix and null clip draw the page 1:1 over the whole bitmap; mode
                    // 1 is RENDER_MODE_FOR_DISPLAY.
                    openPage.render(bitmap, null, matrix, 1);
                } catch (Throwable pageError) {
                    // Closes the page on failure and rethrows, and the outer catch then closes the
                    // renderer.
                    Closeables.closeFinally(openPage, pageError);
                    throw pageError;
                }
                Closeables.closeFinally(openPage, null);
            } catch (Throwable rendererError) {
                Closeables.closeFinally(pdfRenderer, rendererError);
                throw rendererError;
            }
            Closeables.closeFinally(pdfRenderer, null);
            return bitmap;
        } catch (Throwable undeclared) {
            // Rethrows checked failures such as IOException from opening the file unchanged,
            // without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    public final void loadPdfFile(int pageNumber, BaseListener listener) {
        MediaClickHandler successHandler = new MediaClickHandler(listener, 6);
        ErrorCallbackAdapter callback = new ErrorCallbackAdapter(listener, 24);
        // Keeps only the text after the last "/", e.g. "issues/12/page3.pdf" becomes "page3.pdf",
        // and uses it as the file name in the cache directory.
        String fileName = (String) ArticleContentsUtils.last(StringSplitter.split(this.productRepository.getResourcePDFFileName(pageNumber), new String[]{"/"}));
        // The checks and markStarted share the pageLoader lock. Two callers cannot both see the page
        // idle and start the same load.
        synchronized (this.pageLoader) {
            // The listener is added before the status checks so it is notified whichever branch
            // below completes the page.
            this.pageLoader.addListener(pageNumber, new ListenerBlock(successHandler, callback));
            if (this.pageLoader.isReady(pageNumber)) {
                this.pageLoader.notifyLoaded(pageNumber);
            }

            if (this.pageLoader.isError(pageNumber)) {
                this.pageLoader.notifyError(pageNumber);
            }

            if (this.pageLoader.isIdle(pageNumber)) {
                synchronized (this.pageLoader) {
                    // Marking the page started before fetching makes later callers see it as not
                    // idle, so they only add listeners and wait.
                    this.pageLoader.markStarted(pageNumber);

                    DiskPdfCache diskCache = (DiskPdfCache) getCacheHolder();
                    Intrinsics.checkNotNullParameter(fileName, "filename");
                    File file = new File(diskCache.cacheDir, fileName);

                    String path = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");

                    // A path already known to pageLoader is marked ready and reported without
                    // fetching again.
                    if (this.pageLoader.hasFile(path)) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                        this.pageLoader.markReady(pageNumber, absolutePath);
                        this.pageLoader.notifyLoaded(pageNumber);
                    } else {
                        ProductRepository productRepository = this.productRepository;
                        WritePdfToFileAction writeAction = new WritePdfToFileAction(this, fileName, pageNumber);
                        ResourceErrorHandler errorHandler = new ResourceErrorHandler(pageNumber, 1, this);
                        // Otherwise the PDF is requested; writeAction receives this loader, the
                        // file name and page number, and errorHandler receives the page number.
                        productRepository.getResourcePDF(pageNumber, (kotlin.jvm.functions.Function2) writeAction, (kotlin.jvm.functions.Function1) errorHandler);
                    }
                }
            }
        }
    }

    public final void loadThumbnail(Context context, int pageNumber, Size size, UiThreadListener uiCancellableTask) {
        Intrinsics.checkNotNullParameter(uiCancellableTask, "uiCancellableTask");
        // The requested size is passed on to the success action; a failure is forwarded to the UI
        // listener.
        ImageLoadAction thumbnailAction = new ImageLoadAction(this, context, size, uiCancellableTask, 1);
        FailureForwarder failureAction = new FailureForwarder(uiCancellableTask, 1);
        this.productRepository.getResourceThumbnailUri(pageNumber, (kotlin.jvm.functions.Function1) thumbnailAction, (kotlin.jvm.functions.Function1) failureAction);
    }

    public final void loadArticleImage(ArticleImage articleImage, Context context, UiThreadListener uiCancellableTask) {
        Intrinsics.checkNotNullParameter(articleImage, "articleImage");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiCancellableTask, "uiCancellableTask");
        // A local file that still exists wins; otherwise the server path is fetched with Glide at
        // high priority and the default cache strategy, with ArticleImageListener receiving the
        // outcome.
        if (articleImage.getLocalPath() != null && new File(articleImage.getLocalPath()).exists()) {
            uiCancellableTask.onSuccessListener(articleImage.getLocalPath());
        } else if (articleImage.getServerPath() != null) {
            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(context).c(context)
                    .n(articleImage.getServerPath()).n(com.bumptech.glide.h_2.HIGH)).d(CacheStrategy.DEFAULT))
                    .G(new ArticleImageListener(uiCancellableTask, articleImage)).K();
        } else {
            // With neither path available the request fails at once instead of loading anything.
            uiCancellableTask.onFailure(new ReaderError.IssueError.ArticleImageRenderError("localPath and serverPath are null", null));
        }
    }

    public final void loadLdImage(Context context, int pageNumber, UiThreadListener uiCancellableTask) {
        // Unlike loadThumbnail, no size is passed here.
        ImageLoadAction ldAction = new ImageLoadAction(this, context, null, uiCancellableTask, 0);
        FailureForwarder failureAction = new FailureForwarder(uiCancellableTask, 0);
        this.productRepository.getResourceLDUri(pageNumber, (kotlin.jvm.functions.Function1) ldAction, (kotlin.jvm.functions.Function1) failureAction);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as is; returning
        // RuntimeException lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
