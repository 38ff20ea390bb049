/*
 * Draws a zoomable page as grids of square tiles at several zoom levels, loading only the tiles
 * that are visible. On the first draw it records the view size and the attacher's offsets and
 * margins, then builds one grid per level into tiles. On each draw it reads the attacher's matrix,
 * picks a level from the scale and works out the visible area in unzoomed coordinates. It then
 * draws the visible tiles of that level and the one below, and asks subclasses to release every
 * other tile that still holds a drawable or is marked rendered.
 */
package app.pdf.tiles

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.SparseArray
import com.evdarix.onereader.feature.zoom.RalvaVelView
import com.evdarix.onereader.feature.zoom.view.ZoomView
import overdraw.OnOverdrawListener
import app.mlkit.logging.n8_2
import render.PageRenderer
import app.pdf.tiles.PdfTileLoader as PdfTiledZoomRenderer
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Subclasses supply loadTile and releaseTile, and must also be a PdfTiledZoomRenderer, because
 * draw casts this to it.
 */
abstract class TiledZoomRenderer(
    var enabled: Boolean,
    maxLevel: Int,
) : PageRenderer, OnOverdrawListener {
    val minLevel = 1
    val maxLevel = maxLevel
    /**
     * Stays null until the first draw and is then reused on every frame, holding the visible area
     * in unscaled view units.
     */
    var visibleRect: RectF? = null
    var offsetX = 0
    var offsetY = 0
    var marginX = 0
    var marginY = 0
    var zoomView: ZoomView? = null
    /**
     * Maps each level from minLevel to maxLevel to its tile list, whose items are TileKey objects;
     * draw reads tiles[level] without a null check, so every level must be filled.
     */
    val tiles = SparseArray<List<TileBounds>>()
    var viewWidth = -1
    var viewHeight = -1

    final override fun draw(parent: ZoomView, canvas: Canvas, isEditOperationUnderway: Boolean) {
        // Build the tile grid of every level on the first draw.
        if (zoomView == null) {
            // The cast throws ClassCastException unless the subclass extends PdfTiledZoomRenderer.
            val renderer = this as PdfTiledZoomRenderer
            if (parent !is RalvaVelView) {
                throw IllegalStateException("PdfTiledZoomRenderer should only be used with RalvaVelView.")
            }
            renderer.ralvaVelView = parent
            this.zoomView = parent
            visibleRect = RectF()
            viewWidth = parent.width
            viewHeight = parent.height
            offsetX = parent.attacher!!.offsetX.roundToInt()
            offsetY = parent.attacher!!.offsetY.roundToInt()
            marginX = parent.attacher!!.marginX.roundToInt()
            marginY = parent.attacher!!.marginY.roundToInt()
            val borderY = marginY
            val borderX = viewWidth + marginX
            val borderY2 = viewHeight + borderY
            // Tile positions come from the offsets and margins read once above, so later changes
            // to the attacher do not move the grid.
            for (level in minLevel..maxLevel) {
                val tilesList: MutableList<TileBounds> =
                    ArrayList()

                val pdfView = renderer.ralvaVelView
                val w2show: Float
                if (pdfView == null || pdfView.secondPage == null) {
                    w2show = 0.0f
                } else {
                    var pageWidth: Float = pdfView.firstPage!!.width
                    var pageHeight: Float = renderer.ralvaVelView!!.firstPage!!.height
                    renderer.ralvaVelView!!.secondPage
                    var secondPageWidth: Float = renderer.ralvaVelView!!.secondPage!!.width
                    val secondPageHeight: Float = renderer.ralvaVelView!!.secondPage!!.height

                    // The shorter page is scaled up to the taller one's height, so both pages
                    // share a height before they are fitted side by side.
                    if (pageHeight < secondPageHeight) {
                        val ratio = secondPageHeight / pageHeight
                        pageWidth *= ratio
                        pageHeight *= ratio
                    } else if (pageHeight > secondPageHeight) {
                        secondPageWidth *= pageHeight / secondPageHeight
                    }

                    val scaleX: Float = viewWidth / (secondPageWidth + pageWidth)
                    val scaleY: Float = viewHeight / pageHeight

                    val k: Float = min(scaleX, scaleY)

                    // w2show is the first page's width once both pages fit the view; for two
                    // 600x800 pages in a 1200x800 view, k is 1 and w2show is 600.
                    w2show = k * pageWidth
                }

                // Make sure we have the border tiles too.
                var startX = w2show.roundToInt().toFloat()
                // Stepping back in 768 steps puts a column edge on w2show; for 1000 the start is
                // -536, giving edges at 232 and 1000.
                while (startX > 0f) startX -= 768f

                val tileSize = 768 * 1.0f / n8_2.k(level)

                var startY = 0f
                while (startY < borderY2) {
                    var tileX = startX
                    while (tileX < borderX) {
                        val left = offsetX + tileX
                        val top = offsetY + startY
                        val rf = RectF(
                            left * 1.0f,
                            top * 1.0f,
                            (left + tileSize) * 1.0f,
                            (top + tileSize) * 1.0f
                        )
                        val firstOverlappingTile =
                            renderer.getPageForRect(RectF(rf.left, rf.top, rf.right, rf.bottom))
                        val view = renderer.ralvaVelView
                        // With two pages, the other page's number is one above the overlapped page
                        // when that is the first page and one below otherwise; with a single page
                        // it is null.
                        val secondOverlappingPage: Int? =
                            if (view != null && view.secondPage != null) {
                                if (firstOverlappingTile === view.firstPage) {
                                    (firstOverlappingTile?.number ?: 0) + 1
                                } else {
                                    (firstOverlappingTile?.number ?: 0) - 1
                                }
                            } else {
                                null
                            }

                        tilesList.add(
                            TileKey(
                                level,
                                rf.left,
                                rf.top,
                                rf.right,
                                rf.bottom,
                                if (firstOverlappingTile == null) 0 else firstOverlappingTile.number,
                                secondOverlappingPage
                            )
                        )
                        tileX += tileSize
                    }
                    startY += tileSize
                }
                tiles.put(level, tilesList)
            }
        }

        // The grids are built even when disabled, so re-enabling does not rebuild them.
        if (!enabled) return

        val currentMatrix = parent.attacher!!.matrix
        val values = FloatArray(9)
        currentMatrix.getValues(values)
        val scale = values[Matrix.MSCALE_X]
        val translateX = values[Matrix.MTRANS_X]
        val translateY = values[Matrix.MTRANS_Y]

        // The level grows by one for each doubling of the zoom
        var tileLevel = 1
        // For example, scale 1 gives 1.33, which rounds to 1, so level 1. Scale 3 gives 4, which
        // halves twice, so level 3. A level above maxLevel + 1 matches no level, so every tile is
        // released and nothing is drawn.
        var tmpLevel = (1.33f * scale).roundToInt()
        while (tmpLevel > 1) {
            tmpLevel /= 2
            tileLevel++
        }

        if (visibleRect != null) {
            // The translation is divided by the canvas size and the scale, then multiplied by the
            // view size, so that it is in view units; with equal sizes, translateX -300 and scale
            // 2 give left 150 and width viewWidth / 2.
            visibleRect!!.set(
                -translateX * viewWidth * 1.0f / (canvas.width * scale),
                -translateY * viewHeight * 1.0f / (canvas.height * scale),
                (-translateX * viewWidth * 1.0f / (canvas.width * scale)) + viewWidth * 1.0f / scale,
                (-translateY * viewHeight * 1.0f / (canvas.height * scale)) + viewHeight * 1.0f / scale
            )
        }

        // Draw the visible tiles of the current and previous level, release all others
        for (level in minLevel..maxLevel) {
            // Levels are visited in ascending order, so the lower level is drawn first and the
            // current level is painted over it.
            if (level != tileLevel && level != tileLevel - 1) {
                for (bounds in tiles[level]) {
                    if ((bounds as TileKey).drawable != null || bounds.rendered) {
                        releaseTile(bounds)
                    }
                }
            } else {
                for (bounds in tiles[level]) {
                    if (RectF.intersects(bounds.getBounds(), visibleRect!!)) {
                        val key = bounds as TileKey
                        if (key.drawable == null) loadTile(bounds)
                        val drawable = key.drawable
                        if (drawable != null) {
                            // A tile's screen bounds are its stored bounds times the scale plus
                            // the translation.
                            drawable.setBounds(
                                ((scale * bounds.getBounds().left / 1.0f) + translateX).roundToInt(),
                                ((scale * bounds.getBounds().top / 1.0f) + translateY).roundToInt(),
                                ((scale * bounds.getBounds().right / 1.0f) + translateX).roundToInt(),
                                ((scale * bounds.getBounds().bottom / 1.0f) + translateY).roundToInt()
                            )
                            // During an edit operation, tiles are still loaded and positioned but
                            // not drawn.
                            if (!isEditOperationUnderway) {
                                // Drawing a recycled bitmap fails, so a recycled tile is loaded
                                // again instead of being drawn.
                                if (!(key.drawable as BitmapDrawable).bitmap.isRecycled) {
                                    key.drawable!!.draw(canvas)
                                } else {
                                    loadTile(bounds)
                                }
                            }
                        }
                    } else {
                        if ((bounds as TileKey).drawable != null || bounds.rendered) {
                            releaseTile(bounds)
                        }
                    }
                }
            }
        }
    }

    /**
     * This only clears enabled, so later draws return right after the first-draw setup and release
     * no tiles.
     */
    final override fun deactivate() {
        enabled = false
    }

    /**
     * draw calls this for a visible tile of an active level when its drawable is null or its
     * bitmap is recycled; draw reads the drawable right after the call, so a tile set
     * synchronously is drawn in the same frame.
     */
    abstract fun loadTile(bounds: TileBounds)

    /**
     * draw calls this for a tile that has a drawable or is marked rendered and is off screen or at
     * an inactive level; it is called again on each draw until both are cleared.
     */
    abstract fun releaseTile(bounds: TileBounds)
}
