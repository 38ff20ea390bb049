/*
 * Loads, renders and releases zoomed tiles for one page, or two pages side by side, shown in a
 * RalvaVelView. loadTile marks a tile as rendered and picks a priority from the tasks already
 * queued on the shared executor. It then cancels queued tasks of lower priority and submits a
 * TileRunnable for the tile. renderTile finds the page the tile falls on, works out that page's
 * pixel area and offset at the tile's zoom, and passes a pooled bitmap to the PDF renderer.
 * releaseTile cancels pending work, returns the bitmap to the pool and clears the rendered flag.
 */
package app.pdf.tiles

import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import app.assets.AssetsRepository
import app.assets.ReaderResourceLoader
import app.bitmap.BitmapCache
import app.function.NoArgAction
import search.HeaderFactory
import app.mlkit.logging.DownloadStatusConverter
import app.render.TileCallback
import app.tiles.download.TileExecutor
import app.tiles.download.TileFutureTask
import app.tiles.download.TileRunnable
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.data.product.Page
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.utils.runOnBGThread
import kotlin.math.min
import kotlin.math.roundToInt
import pdf.PdfPageRenderer
import pdf.RenderCallback

class PdfTileLoader(
  zoomLevel: Int,
  reverseLayout: Boolean,
  assetsRepository: AssetsRepository,
  tileListener: (Any?) -> Any?,
): TiledZoomRenderer(reverseLayout, zoomLevel) {

  val tileListener: Function1<*, *> = tileListener

  /** The render-error callback, under the name DispatchLambda2 kind 9 calls it by. */
  @JvmField val onRenderError: (Any?) -> Any? = tileListener

  // Resolves to null when no renderer is available
  val pdfRenderer: Lazy<Any?> = lazy { pdfView?.let { PdfPageRenderer(it.context, assetsRepository) } }

  /**
   * The lazy pdfRenderer reads this once, on first access, so the view must be set before then. If
   * it is still null at that point, the renderer stays null for good.
   */
  var pdfView: RalvaVelView? = null

  /** The view, as TiledZoomRenderer names it. */
  var ralvaVelView: RalvaVelView?
    get() = pdfView
    set(value) { pdfView = value }

  val tileLevels: Int
    get() = TILE_LEVELS

  override fun loadTile(tile: TileBounds) {
    val tileKey = tile as TileKey
    // A tile already marked as rendered is not queued again until releaseTile clears the flag.
    if (tileKey.rendered) {
      return
    }
    var priority = 1
    tileKey.rendered = true
    val pageIndex = tileKey.pageIndex
    Log.v(TAG, "loadTileDrawable #$pageIndex; ${tileKey.bounds}")
    val executor = sharedCache.tileExecutor()
    val action = TileAction(0, this, tileKey)
    // Drops any earlier task for this same tile before the new one is submitted.
    executor.cancel(tileKey)
    val tasks = executor.activeTasks
    if (!tasks.isEmpty()) {
      val samePageTask = tasks.firstOrNull { it.tile.pageIndex == pageIndex }
      // Matches a task whose page index or tag equals this page.
      val sharedPageTask = tasks.firstOrNull {
        arrayOf(it.tile.pageIndex, it.tile.tag).contains(pageIndex)
      }
      // A task on the same page wins, then one matching by tag. With neither, the tile goes one
      // above the highest queued priority, so tasks at 1 and 3 give 4.
      priority = if (samePageTask != null) {
        samePageTask.task.priority
      } else if (sharedPageTask == null) {
        1 + tasks.maxOf { it.task.priority }
      } else {
        sharedPageTask.task.priority
      }
    }
    // Pending tasks with a lower priority give way to this tile
    for (task in tasks.filter { it.task.priority < priority }) {
      Log.v(TileExecutor.TAG, "Cancelled: ${task.tile}; Forced")
      executor.cancel(task.tile)
    }
    val runnable = TileRunnable(priority, tileKey, TileTask(tileKey, executor, action, tileKey, 2))
    // Recording the future in activeTasks lets later loadTile calls weigh their priority against
    // this task.
    tasks.add(executor.executor.submit(runnable, tileKey) as TileFutureTask)
  }

  override fun releaseTile(tile: TileBounds) {
    val tileKey = tile as TileKey
    Log.v(TAG, "unloadTileDrawable #${tileKey.pageIndex}; ${tileKey.bounds}")
    try {
      sharedCache.tileExecutor()
        .cancel(tileKey)
    } catch (t: Throwable) {
      Log.e(TAG, "Failed cancelling rendering for $tileKey", t)
    }
    // The bitmap goes back to the shared pool only if it is not recycled. A failed put is logged
    // and ignored.
    val drawable = tileKey.drawable
    if (drawable != null) {
      val bitmap1 = (drawable as BitmapDrawable).bitmap
      tileKey.drawable = null
      val bitmapCache = HeaderFactory.bitmapCache(pdfView!!.context)
      if (!bitmap1.isRecycled) {
        try {
          bitmapCache.getPool().put(bitmap1)
        } catch (e: IllegalStateException) {
          Log.e(BitmapCache.TAG, "put.IllegalStateException", e)
        }
      }
    }
    // Lets a later loadTile render this tile again.
    tileKey.rendered = false
  }

  fun getPageForRect(rect: RectF): Page? = pageForRect(rect)

  fun pageForRect(rect: RectF): Page? {
    val view = pdfView ?: return null
    // With one page, every rect maps to firstPage.
    var page = view.firstPage
    if (pdfView!!.secondPage != null) {
      var firstWidth = pdfView!!.firstPage!!.width.toFloat()
      var firstHeight = pdfView!!.firstPage!!.height.toFloat()
      pdfView!!.secondPage
      var secondWidth = pdfView!!.secondPage!!.width.toFloat()
      val secondHeight = pdfView!!.secondPage!!.height.toFloat()
      // Bring both pages to a common height
      if (firstHeight < secondHeight) {
        val ratio = secondHeight / firstHeight
        firstWidth *= ratio
        firstHeight *= ratio
      } else if (firstHeight > secondHeight) {
        secondWidth *= firstHeight / secondHeight
      }
      // For pages of 600x800 and 500x1000, the first is scaled to 750x1000. In a 1200x900 view the
      // fit is min(0.96, 0.9) = 0.9, so the first page ends at 675.
      val firstPageRight = min(viewWidth / (secondWidth + firstWidth), viewHeight / firstHeight) * firstWidth
      // The rect's horizontal centre decides the page, measured past offsetX.
      if ((rect.left + rect.right) * .5f > firstPageRight + offsetX) {
        page = pdfView!!.secondPage
      }
    }
    return page
  }

  fun renderTile(
    tile: TileKey,
    callback: NoArgAction,
    onFinished: NoArgAction,
  ) {
    if (pdfView == null) {
      return
    }
    val page = pageForRect(tile.bounds)
    val scale = DownloadStatusConverter.scale(tile.zIndex).toFloat()
    val tileWidth: Int
    val tileHeight: Int
    val left: Int
    if (pdfView!!.secondPage != null) {
      var firstWidth = pdfView!!.firstPage!!.width.toFloat()
      var firstHeight = pdfView!!.firstPage!!.height.toFloat()
      pdfView!!.secondPage
      var secondWidth = pdfView!!.secondPage!!.width.toFloat()
      val secondHeight = pdfView!!.secondPage!!.height.toFloat()
      if (firstHeight < secondHeight) {
        val ratio = secondHeight / firstHeight
        firstWidth *= ratio
        firstHeight *= ratio
      } else if (firstHeight > secondHeight) {
        secondWidth *= firstHeight / secondHeight
      }
      // Uses the same fit as pageForRect, so both methods agree on where the first page ends.
      val fitScale = min(viewWidth / (firstWidth + secondWidth), viewHeight / firstHeight)
      val firstScaledWidth = firstWidth * fitScale
      val secondScaledWidth = secondWidth * fitScale
      // For the second page, the area is the view minus the first page's scaled width, and left is
      // shifted back by that width.
      if (page !== pdfView!!.firstPage) {
        tileWidth = ((viewWidth - firstScaledWidth + marginX) * scale).roundToInt()
        tileHeight = ((viewHeight + marginY) * scale).roundToInt()
        left = ((tile.bounds.left - offsetX - firstScaledWidth) * scale).roundToInt()
      } else {
        tileWidth = ((viewWidth - secondScaledWidth + marginX) * scale).roundToInt()
        tileHeight = ((viewHeight + marginY) * scale).roundToInt()
        left = ((tile.bounds.left - offsetX) * scale).roundToInt()
      }
    } else {
      // A single page uses the whole view plus margins, scaled to the tile's zoom.
      tileWidth = ((viewWidth + marginX) * scale).roundToInt()
      tileHeight = ((viewHeight + marginY) * scale).roundToInt()
      left = ((tile.bounds.left - offsetX) * scale).roundToInt()
    }
    val top = ((tile.bounds.top - offsetY) * scale).roundToInt()
    // If no bitmap can be had, the tile is handed to a TileTask on a background thread and this
    // call returns without rendering.
    val bitmap = try {
      HeaderFactory.bitmapCache(pdfView!!.context).bitmap
    } catch (t: Throwable) {
      runOnBGThread(TileTask(tile, this, callback, onFinished, 0))
      return
    }
    // Nothing is rendered when no page matches or no renderer could be built.
    if (page != null) {
      val renderCallback = TileCallback(24, tile, this, onFinished)
      val renderer = pdfRenderer.value as PdfPageRenderer?
      if (renderer != null) {
        try {
          val loader = renderer.assetsRepository
          val number = page.number
          val job = RenderCallback(renderer, tileWidth, tileHeight, left, top, bitmap, callback, renderCallback)
          (loader as ReaderResourceLoader).loadPdfFile(number, job)
        } catch (t: Throwable) {
          Log.e(PdfPageRenderer.TAG, t.toString(), t)
          renderCallback.onFailure(ReaderError.IssueError.PagePDFRenderError("Encrypted PDF render failed", t))
        }
      }
    }
  }

  companion object {

    /**
     * Returned by tileLevels.
     */
    const val TILE_LEVELS: Int = 3

    /**
     * Held in the companion, so every loader shares one executor and cache.
     */
    val sharedCache = HeaderFactory(12, 0)

    /** The shared helpers, as DispatchLambda2 reads them. */
    @JvmField val headerFactory: HeaderFactory = sharedCache

    val tileFactory: Lazy<Any?> = lazy(TilesFactory)

    val TAG: String = PdfTileLoader::class.java.simpleName

    /** Empties the pool of tile bitmaps, as the reader's activities do when they finish. */
    @JvmStatic
    fun clearMemoryCache(context: android.content.Context) {
      HeaderFactory.get(context).cache.clear()
    }
  }
}
