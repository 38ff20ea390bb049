/*
 * A concrete page renderer that adds only its own log tag. RenderCallback logs failures reported
 * to it under that tag.
 */
package pdf;

import android.content.Context;

import app.assets.AssetsRepository;
import app.mlkit.logging.Intrinsics;

public final class PdfPageRenderer extends BasePageRenderer {
    public static final String TAG2 = PdfPageRenderer.class.getSimpleName();

    public PdfPageRenderer(Context context, AssetsRepository assetsRepository) {
        super(context, assetsRepository);
        Intrinsics.k(assetsRepository, "assetsRepository");
    }

}
