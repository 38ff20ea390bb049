/*
 * Receives the result of fetching a cached PDF and turns it into a rendered page for the wrapped
 * listener. On success it opens the cached file and renders the requested page through the
 * renderer's PdfRenderer, using the stored size, zoom, bitmap and cancellation check. Any
 * throwable raised while rendering is logged and reported to the listener as a page render error.
 * Failures from the fetch are logged and passed on unchanged.
 */
package pdf;

import android.graphics.Bitmap;
import android.util.Log;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import java.io.File;

import app.pdf.CachedPdfModel;
import app.mlkit.logging.Intrinsics;
import app.function.NoArgAction;
import listeners.PageRenderListener;

public final class RenderCallback implements BaseListener {
    public final Bitmap bitmap;
    /**
     * Passed to the renderer so that it can check for cancellation during rendering.
     */
    public final NoArgAction isCancelled;
    public final BaseListener listener;
    public final int pageIndex;
    public final PdfPageRenderer renderer;
    public final int targetHeight;
    public final int targetWidth;
    public final int zoom;

    public RenderCallback(PdfPageRenderer pdfPageRenderer, int pageIndex, int targetWidth, int targetHeight, int zoom, Bitmap bitmap, NoArgAction isCancelled, PageRenderListener pageRenderListener) {
        this.renderer = pdfPageRenderer;
        this.pageIndex = pageIndex;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.zoom = zoom;
        this.bitmap = bitmap;
        this.isCancelled = isCancelled;
        this.listener = pageRenderListener;
    }

    @Override // com.evdarix.onereader.repository.BaseListener
    public final void onFailure(ReaderError readerError) {
        Intrinsics.k(readerError, "readerError");
        // Fetch failures are logged under the subclass tag, while render failures below use the
        // base tag.
        Log.e(PdfPageRenderer.TAG2, readerError.toString(), readerError);
        this.listener.onFailure(readerError);
    }

    @Override // com.evdarix.onereader.repository.BaseListener
    public final void onSuccessListener(Object obj) {
        // The result is cast before the try block, so a result of the wrong type throws to the
        // caller instead of reaching the listener.
        CachedPdfModel cachedPdfModel = (CachedPdfModel) obj;
        Intrinsics.k(cachedPdfModel, "result");
        File file = new File(cachedPdfModel.filename);
        BasePageRenderer pageRenderer = this.renderer;
        // Renders into the supplied bitmap, which is handed back only when one was given
        try {
            // Two page indexes are passed: one from the cached model and one given to this
            // callback.
            pageRenderer.pdfRenderer.render(file, cachedPdfModel.pageIndex, this.pageIndex, this.targetWidth, this.targetHeight, this.zoom, this.bitmap, this.isCancelled);
            if (this.bitmap != null) {
                this.listener.onSuccessListener(this.bitmap);
            }
        } catch (Throwable e) {
            Log.e(BasePageRenderer.TAG, e.toString(), e);
            this.listener.onFailure(new ReaderError.IssueError.PagePDFRenderError("Pdfium render failed", e));
        }
    }
}
