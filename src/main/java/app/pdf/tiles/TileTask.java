/*
 * Groups the tile-scheduling steps around TileExecutor into one zero-argument action, with the
 * four object fields meaning different things per kind. Kind 2 logs, sleeps 200 ms, queues the
 * tile in pendingTiles and hands its callback a kind-1 task plus a DispatchTask of kind 4. Kind 1
 * scans the executor's active tasks to decide whether the tile is cancelled. Kind 0 cancels a
 * tile, clears the header cache and retries it one second later, and kind 4 loads a page thumbnail
 * through ReaderResourceLoader.
 */
package app.pdf.tiles;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.utils.ViewExtKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import app.assets.ReaderResourceLoader;
import app.assets.UiThreadListener;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.reader.page.BasePageHolder;
import app.tiles.download.TileExecutor;
import app.tiles.download.TileFutureTask;
import app.tiles.download.TileIdExtractor;
import app.tiles.download.TileIdSelector;
import search.HeaderFactory;
import kh.k_2;
import kh.t_2;
import app.mlkit.logging.l8_2;
import runnables.DelayedTileRunnable;
import types.DispatchTask;
import yg.n_2;
import zg.p_2;

/**
 * Kinds 0, 2 and 4 run execute(). Kind 1 checks whether a tile was cancelled, and any other kind
 * counts calls before delivering a list. (Kind 3, Koin's scope dispatch merged into this class, is
 * left out with Koin's copy.)
 */
public final class TileTask extends k_2 implements NoArgAction {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object callback;

    public TileTask(Object owner, Object target, Object extra, Object callback, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fields are mapped differently from the other constructor: key goes to target, executor to
     * extra, holder to callback and tile to owner, matching what kind 1 reads.
     */
    public TileTask(TileBounds key, TileExecutor tileExecutor, Serializable holder, TileKey tile, int kind) {
        super(0);
        this.kind = kind;
        this.target = key;
        this.extra = tileExecutor;
        this.callback = holder;
        this.owner = tile;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: execute();
            return n_2.a;

            case 1: {
                String tag = TileExecutor.TAG;
                TileBounds tile = (TileBounds) this.target;
                String tileText = String.valueOf(tile);
                TileExecutor tileExecutor = (TileExecutor) extra;
                Log.v(tag, "Check: " + tileText + "; Remaining: "
                        + p_2.i0(tileExecutor.activeTasks, null, null, null, TileIdExtractor.INSTANCE, 31));
                ConcurrentLinkedDeque activeTasks = tileExecutor.activeTasks;
                TileKey tileKey = (TileKey) owner;
                // The tile counts as cancelled once no active task holds it.
                boolean cancelled = true;
                Iterator iterator = activeTasks.iterator();
                while (iterator.hasNext()) {
                    if (l8_2.d(((TileFutureTask) iterator.next()).tile, tileKey)) {
                        cancelled = false;
                        break;
                    }
                }
                Log.v(TileExecutor.TAG, "Check: "
                        + tile + "; isCancelled: " + cancelled +
                        "; " + ((t_2) callback).s++);
                return cancelled;
            }
            case 2:
                execute();
                return n_2.a;

            case 4: execute();
                return n_2.a;
            default: {
                // The list passes only on the call where the count equals the size of extra; with
                // extra holding 3 items, calls one and two return null, call three invokes the
                // callback with target and returns it, and later calls return null again.
                int count = ++((t_2) owner).s;
                List list = (List) target;
                int size = ((List) extra).size();
                List result = null;
                if (count != size) {
                    list = null;
                }
                if (list != null) {
                    ((UnaryAction) callback).invoke(list);
                    result = list;
                }
                return result;
            }
        }
    }

    public final void execute() {
        switch (kind) {
            case 0: {
                // The tile is cancelled in the shared executor before the cache is cleared and a
                // garbage collection is requested, ahead of the retry.
                TileExecutor tileExecutor = PdfTileLoader.Companion.getSharedCache().tileExecutor();
                TileKey tileKey = (TileKey) owner;
                tileExecutor.cancel(tileKey);
                PdfTileLoader pdfTileLoader = (PdfTileLoader) target;
                View zoomView = pdfTileLoader.getPdfView();
                l8_2.h(zoomView);
                Context context = zoomView.getContext();
                l8_2.j(context, "mRalvaVelView!!.context");
                HeaderFactory.get(context).getCache().clear();
                System.gc();
                View delayedView = pdfTileLoader.getPdfView();
                l8_2.h(delayedView);
                NoArgAction isCancelled = (NoArgAction) extra;
                NoArgAction onFinished = (NoArgAction) callback;
                // The retry is posted on the view one second later as a DelayedTileRunnable of
                // kind 1 carrying the same cancel check and finish callback.
                delayedView.postDelayed(new DelayedTileRunnable(pdfTileLoader, tileKey, isCancelled, onFinished, 1), 1000L);
                return;
            }
            case 2: {
                String tag = TileExecutor.TAG;
                TileBounds tile = (TileBounds) target;
                Log.v(tag, "Planned: " + tile);
                try {
                    // This blocks the calling thread for 200 ms before the tile is launched.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // The interruption leaves invoke unchecked through sneakyThrow instead of
                    // being wrapped.
                    throw sneakyThrow(e);
                }
                String tileText = String.valueOf(tile);
                TileExecutor tileExecutor = (TileExecutor) extra;
                Log.v(tag, "Launched: " + tileText + "; Remaining: " +
                        p_2.i0(tileExecutor.activeTasks, null, null, null, TileIdSelector.INSTANCE, 31));
                tileExecutor.pendingTiles.add(tile);
                // Starts at 1 and is passed to the kind-1 task, which increments it on each check.
                t_2 checkCount = new t_2();
                checkCount.s = 1;
                TileTask tileTask = new TileTask(tile, tileExecutor, checkCount, (TileKey) owner, 1);
                ((BinaryAction) this.callback).invoke(tileTask, new DispatchTask(4, tile, tileExecutor));
                Log.v(tag, "Finished: " + tile + ";");
                return;
            }
            default:
                try {
                    // Here owner is a BasePageHolder, target a Page, extra the ImageView whose
                    // size bounds the thumbnail, and callback the listener for the result.
                    ReaderResourceLoader readerResourceLoader = (ReaderResourceLoader) ((BasePageHolder) owner).repository;
                    Context context = ((BasePageHolder) owner).itemView.getContext();
                    l8_2.j(context, "itemView.context");
                    int number = ((Page) target).getNumber();
                    Size size = ViewExtKt.getSize((ImageView) extra);
                    readerResourceLoader.loadThumbnail(context, number, size, (UiThreadListener) callback);
                } catch (Throwable throwable) {
                    // Any throwable reaches onFailure; one that is not already a ReaderError is
                    // wrapped as PageThumbnailRenderError.
                    ReaderError error = throwable instanceof ReaderError ? (ReaderError) throwable
                            : new ReaderError.IssueError.PageThumbnailRenderError("Flat plan thumbnail could not be loaded", throwable);
                    ((UiThreadListener) callback).onFailure(error);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
