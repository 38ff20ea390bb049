/*
 * Base for page renderers. It keeps the assets repository and owns a PdfRenderer built from the
 * context, and close releases that renderer. Subclasses share both objects.
 */
package pdf;

import android.content.Context;

import app.assets.AssetsRepository;
import app.mlkit.logging.Intrinsics;
import rendering.PdfRenderer;
import tiles.Releasable;

public abstract class BasePageRenderer implements Releasable {
    public static final String TAG = BasePageRenderer.class.getSimpleName();
    public final AssetsRepository assetsRepository;
    public final PdfRenderer pdfRenderer;

    public BasePageRenderer(Context ctx, AssetsRepository assetsRepository) {
        Intrinsics.k(assetsRepository, "assetsRepository");
        this.assetsRepository = assetsRepository;
        this.pdfRenderer = new PdfRenderer(ctx);
    }

    @Override
    public final void close() {
        this.pdfRenderer.close();
    }

}
