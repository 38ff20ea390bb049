/*
 * Turns double and single taps on a zoomable page view into zoom and tap callbacks through the
 * given ImageAttacher, and a null attacher makes both handlers return false. At base scale a
 * double tap zooms onto the narrowest page block under the finger, and otherwise it switches
 * between scales. A single tap may go to onBoxTapListener before it reaches onTapListener.
 */
package app.ralvavel

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import app.assets.ReaderResourceLoader
import app.blocks.PageBlock
import render.BoxRenderer
import com.evdarix.onereader.data.product.ArticleBox
import com.evdarix.onereader.feature.zoom.RalvaVelView

class RalvaVelGestureListener(private val state: ImageAttacher?) : GestureDetector.OnDoubleTapListener {

    override fun onDoubleTap(ev: MotionEvent): Boolean {
        val s = state ?: return false
        val zoomView = s.getImageView() as? RalvaVelView
        if (s.getScale() == 1.0f && zoomView != null) {
            // At base scale, zoom onto the tapped block if there is one
            val boxRenderer = zoomView.renderers?.firstOrNull {
                it is BoxRenderer
            } as BoxRenderer?

            boxRenderer?.let {
                // Stays null when no block rect contains the tap, and blocks with no rect get an
                // empty RectF, which contains no point.
                var inTapBlock: Pair<RectF, PageBlock>? = null

                (s.getImageView() as RalvaVelView).let { pdfPageView ->
                    inTapBlock = it.blocks.sortedBy { block -> block.bounds.width() }.map { block ->
                        Pair(
                            it.getBlockRect(pdfPageView, block) ?: RectF(),
                            block
                        )
                    }.firstOrNull { pair ->
                        pair.first.contains(ev.x, ev.y)
                    }
                    inTapBlock?.let { tapBlock ->
                        val tapRect = tapBlock.first
                        val slop = boxRenderer.ROTATION_SLOP

                        // The rect is widened by ROTATION_SLOP on each side before the scale is
                        // worked out, e.g. a 500-wide box with a slop of 20 becomes 540 wide.
                        tapRect.left = tapRect.left - slop
                        tapRect.right += slop
                    }
                }

                inTapBlock?.let { tapBlock ->
                    val boxRect = tapBlock.first
                    val pageWidth = zoomView.getImageWidth()
                    val pageHeight = zoomView.getImageHeight()

                    val pageViewWidth = zoomView.width
                    // Scale that fits the widened box to the view width, e.g. 1080 / 540 = 2.0,
                    // then capped at maximumScale.
                    val scaleX = pageViewWidth / boxRect.width()

                    val maxScale = s.maximumScale
                    val newScale = if (scaleX > maxScale) maxScale else scaleX

                    val boxHorizontalPadding = s.offsetX!!
                    val boxVerticalPadding = s.offsetY!!

                    // Box centre in view pixels, found by removing the offset and then scaling by
                    // the view-to-image width ratio.
                    val boxCenterX =
                        ((boxRect.centerX() - boxHorizontalPadding) * (zoomView.width / pageWidth))
                    // Divides the centre's distance from the middle of the view by the difference
                    // between the new scale and that ratio, and adding this to the centre gives
                    // the scroll target.
                    val boxLeft =
                        (boxCenterX - (pageViewWidth / 2.0f)) / (newScale - (zoomView.width / pageWidth))
                    val newBoxScrollX = boxCenterX + boxLeft

                    // Vertically the tap point sets the target instead of the box centre, so the
                    // zoom stays at the height the user tapped.
                    val boxCenterY = (ev.y - boxVerticalPadding) *
                            (zoomView.height / pageHeight)

                    val boxTop = (boxCenterY - (zoomView.height / 2.0f)) / (newScale -
                            (zoomView.height / pageHeight))

                    // How far down the box the tap landed, as a fraction, e.g. a tap at 300 in a
                    // box starting at 200 with height 400 gives 0.25.
                    val percentAcrossY = (ev.y - boxRect.top) / boxRect.height()

                    val newBoxScrollY = boxCenterY + boxTop

                    s.zoomToBlock(
                        newScale,
                        newBoxScrollX,
                        newBoxScrollY,
                        true,
                        tapBlock.second,
                        percentAcrossY
                    )
                    // Returns false even after zooming, so this double tap is not reported as
                    // consumed.
                    return false
                }
            }
        }
        try {
            // Passes minimumScale when the scale is above mediumScale, and mediumScale otherwise,
            // together with the tap point; an ArrayIndexOutOfBoundsException is swallowed and true
            // is still returned.
            com.bumptech.glide.d_2.a(
                s, if (s.getScale()!! > s.mediumScale) s.minimumScale else s.mediumScale, ev.x,
                ev.y, true
            )
        } catch (ignored: ArrayIndexOutOfBoundsException) {
        }
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val s = state ?: return false
        s.getImageView()
        // With no onBoxTapListener, or with a tap outside the displayed image, only onTapListener
        // runs and false is returned.
        if (s.onBoxTapListener != null) {
            val displayRect: RectF? = s.getDisplayRect()
            val x = e.x
            val y = e.y
            if (null != displayRect && displayRect.contains(x, y)) {
                val xResult = displayRect.width()
                val yResult = displayRect.height()

                val zoomView: RalvaVelView? = s.getImageView() as? RalvaVelView
                val loader = zoomView?.assetsRepository as ReaderResourceLoader?

                val debugBoxesEnabled = loader?.settings?.debugBoxes == true

                val showLongPress = zoomView?.longPressEnabled == true

                if (zoomView != null && (debugBoxesEnabled || showLongPress)) {

                    // Without a BoxRenderer the tap counts as consumed and onTapListener is
                    // skipped.
                    val boxRenderer = zoomView.renderers.firstOrNull {
                        it is BoxRenderer
                    } as BoxRenderer? ?: return true

                    val tabbedBox =
                        boxRenderer.findBoxAt(zoomView, e.x, e.y)

                    if (tabbedBox != null) {
                        // Article boxes are left to the plain tap listener
                        if (tabbedBox is ArticleBox) {
                            null
                        } else {
                            tabbedBox
                        }?.let {
                            // Once onBoxTapListener receives the box, true is returned and
                            // onTapListener is skipped.
                            s.onBoxTapListener?.let { listener ->
                                listener(it)
                                return true
                            }
                        }
                    }
                }

                s.onTapListener?.let { tapListener ->
                    tapListener.onTap()
                }
                return true
            }
        }
        s.onTapListener?.let { tapListener ->
            tapListener.onTap()
        }

        return false
    }

}
