/*
 * Calls back into a PdfTileLoader when a tile has loaded, asking its PDF view, if there is one, to
 * redraw through postInvalidate, which can be called off the UI thread.
 */
package app.pdf.tiles;

import android.view.View;

import app.function.NoArgAction;
import kh.a_2;
import yg.n_2;

public final class TileLoadedCallback extends a_2 implements NoArgAction {
    public TileLoadedCallback(PdfTileLoader pdfTileLoader) {
        super(0, pdfTileLoader, PdfTileLoader.class, "onTileLoaded", "onTileLoaded()Lkotlin/Unit;");
    }

    @Override
    public final Object invoke() {
        View view = ((PdfTileLoader) this.s).getPdfView();
        if (view != null) {
            view.postInvalidate();
        }
        return n_2.a;
    }
}
