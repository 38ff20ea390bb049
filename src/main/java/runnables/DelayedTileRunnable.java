package runnables;

import app.function.NoArgAction;
import app.pdf.tiles.PdfTileLoader;
import app.pdf.tiles.TileKey;

/** Asks again for a tile that could not get a bitmap, by kind: 1 with the same cancel check and end. */
public final class DelayedTileRunnable implements Runnable {
    public final PdfTileLoader loader;
    public final TileKey tile;
    public final NoArgAction isCancelled;
    public final NoArgAction onFinished;
    public final int kind;

    public DelayedTileRunnable(PdfTileLoader loader, TileKey tile, NoArgAction isCancelled, NoArgAction onFinished, int kind) {
        this.loader = loader;
        this.tile = tile;
        this.isCancelled = isCancelled;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.renderTile(tile, isCancelled, onFinished);
    }
}
