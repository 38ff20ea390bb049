package app.render;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.feature.zoom.RalvaVelView;

import app.function.NoArgAction;
import app.pdf.tiles.PdfTileLoader;
import app.pdf.tiles.TileKey;
import listeners.PageRenderListener;

/**
 * The end of one tile's rendering, by kind: 24 gives the tile its drawn bitmap and redraws the
 * page, or passes the error to the loader's tile listener and lets the tile be asked for again;
 * onFinished runs either way.
 */
public final class TileCallback implements PageRenderListener {
    public final int kind;
    public final TileKey tile;
    public final PdfTileLoader loader;
    public final NoArgAction onFinished;

    public TileCallback(int kind, TileKey tile, PdfTileLoader loader, NoArgAction onFinished) {
        this.kind = kind;
        this.tile = tile;
        this.loader = loader;
        this.onFinished = onFinished;
    }

    @Override
    public void onSuccessListener(Object bitmap) {
        RalvaVelView view = loader.getPdfView();
        if (view != null) {
            tile.drawable = new BitmapDrawable(view.getResources(), (Bitmap) bitmap);
            view.postInvalidate();
        }
        onFinished.invoke();
    }

    @Override
    public void onFailure(ReaderError readerError) {
        ((kotlin.jvm.functions.Function1) loader.getTileListener()).invoke(readerError);
        onFinished.invoke();
    }
}
