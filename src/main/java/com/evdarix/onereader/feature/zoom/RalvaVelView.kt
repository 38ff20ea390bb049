/*
 * Shows one reader page, or two pages side by side, in a zoomable view that draws through the
 * renderer list it inherits from ZoomView. setupPages sets the scale limits, shows a placeholder
 * sized to the page or pair, and asks the assets repository for low-definition page images. The
 * loader callbacks end in onBitmapsLoaded, which shows both bitmaps in one drawable when both
 * exist, reports success and rebuilds the tile and background renderers. assetsRepository must be
 * set before setupPages or resetRenderers runs. setZoomRenderersEnabled turns tile rendering on or
 * off, destroy tears the renderers down, and startBoxBlinkAnimation flashes the boxes.
 */
package com.evdarix.onereader.feature.zoom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.core.util.keyIterator
import animation.BoxBlinkAnimation
import animators.ColorUpdateListener
import app.assets.AssetsRepository
import app.assets.ReaderResourceLoader
import app.assets.UiThreadListener
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.product.Page
import com.evdarix.onereader.feature.zoom.view.ZoomView
import com.evdarix.onereader.repository.BaseListener
import drawable.DualBitmapDrawable
import drawable.PlaceholderDrawable
import e0.c_2
import lifecycle.Destroyable
import listeners.BlinkEndListener
import pageload.PageLoadListener
import render.BackgroundRenderer
import render.BoxRenderer
import reports.ReportHolder
import app.pdf.tiles.TiledZoomRenderer
import app.pdf.tiles.PdfTileLoader
import com.evdarix.onereader.data.error.ReaderError
import app.mlkit.logging.DownloadStatusConverter
import kotlin.math.roundToInt

class RalvaVelView(
  context: Context,
  attrs: AttributeSet
) : ZoomView(context, attrs, 0), Destroyable {
  var firstPage: Page? = null
  var secondPage: Page? = null

  var longPressEnabled = false

  private var firstPageLoader: UiThreadListener? = null
  private var secondPageLoader: UiThreadListener? = null

  var firstLdBitmap: Bitmap? = null
  var secondLdBitmap: Bitmap? = null
  private var destroyed = false

  var loadListener: BaseListener<Any?>? = null

  var assetsRepository: AssetsRepository? = null

  val initialZoom = 3
  var currentZoom = 3

  /**
   * Passed to each PdfTileLoader that resetRenderers creates, so a change here applies to
   * renderers built afterwards.
   */
  private var renderingEnabled = true

  private val boxBlinkAnimation: BoxBlinkAnimation by lazy {
    BoxBlinkAnimation()
  }

  /**
   * Returns null instead of a recycled bitmap, so anything reading through this getter gets a
   * usable bitmap or null.
   */
  private val currentFirstLdBitmap: Bitmap?
    get() {
      val firstLdBitmap = this.firstLdBitmap
      return if (firstLdBitmap != null && firstLdBitmap.isRecycled) {
        null
      } else this.firstLdBitmap
    }

  private val currentSecondLdBitmap: Bitmap?
    get() {
      val secondLdBitmap = this.secondLdBitmap
      return if (secondLdBitmap != null && secondLdBitmap.isRecycled) {
        null
      } else this.secondLdBitmap
    }

  override fun destroy() {
    Log.e(
      "RalvaVelView",
      "destroy #${firstPage?.number}/#${secondPage?.number}; $destroyed"
    )
    // Repeat calls do nothing until setupPages clears the flag again.
    if (destroyed) return
    destroyed = true

    // Iterating over a copy allows removing from renderers inside the loop.
    ArrayList(renderers).forEach { renderer ->
      if (renderer is Destroyable) renderer.destroy()
      renderers.remove(renderer)
    }
  }

  /**
   * Enables or disables the tile rendering of the zoom renderers.
   *
   * @param zoomRenderersEnabled Indicates if zoom renderers can be shown only on current view or not.
   */
  fun setZoomRenderersEnabled(
    zoomRenderersEnabled: Boolean
  ) {
    this.renderingEnabled = zoomRenderersEnabled
    ArrayList(renderers).forEach {
      // Only tile renderers whose state actually changes are touched; disabling releases every
      // tile under every key before the view is redrawn.
      if (it is TiledZoomRenderer && it.enabled != zoomRenderersEnabled) {
        it.enabled = zoomRenderersEnabled
        if (!zoomRenderersEnabled) {
          val tiles = it.tiles
          val keys = tiles.keyIterator()
          while (keys.hasNext()) {
            for (tile in tiles.get(keys.next())) {
              it.releaseTile(tile)
            }
          }
        }
        it.zoomView?.postInvalidate()
      }
    }
  }

  fun resetRenderers() {
    // Removes existing zoom renderers:
    renderers.filterIsInstance(TiledZoomRenderer::class.java).forEach { renderers.remove(it) }
    renderers.filterIsInstance(BackgroundRenderer::class.java).forEach { renderers.remove(it) }

    // Sets new renderer according to smallest screen width dimension used
    val iterations = if (context.resources.configuration.smallestScreenWidthDp > 600) 4 else 5
    renderers.add(
      PdfTileLoader(
        iterations, renderingEnabled, assetsRepository!!, { error: Any? -> loadListener?.onFailure(error as ReaderError) }
      )
    )

    val backgroundColor = c_2.a(context, R.color.or_background_color)
    renderers.add(BackgroundRenderer(backgroundColor))
  }

  /** Sets drawables & initializes renderers. */
  fun setupPages() {
    destroyed = false

    val referenceWidth = width
    val referenceHeight = height

    minimumScale = 1f
    setScaleType(ImageView.ScaleType.FIT_CENTER)

    val configuration = context.resources.configuration
    val maximumScale: Int
    // Screens up to 600dp use toScale(4) and wider ones toScale(3). The medium scale is half the
    // range above 1, so a maximum of 5 gives (5 - 1) * 0.5 = 2.
    if (configuration.smallestScreenWidthDp <= 600) {
      this.maximumScale = DownloadStatusConverter.toScale(4).toFloat()
      maximumScale = DownloadStatusConverter.toScale(4)
    } else {
      this.maximumScale = DownloadStatusConverter.toScale(3).toFloat()
      maximumScale = DownloadStatusConverter.toScale(3)
    }
    mediumScale = (maximumScale - 1f) * 0.5f

    val firstPage = this.firstPage
    val secondPage = this.secondPage
    if (firstPage == null && secondPage == null) {
      return
    }

    val placeholderColor = c_2.a(context, R.color.or_page_view_holder_color)
    if (firstPage != null && secondPage != null) {
      // Double page spread:
      var drawableHeight: Float = firstPage.height
      val firstDrawableHeight = firstPage.height
      val secondDrawableHeight = secondPage.height
      var drawableFirstWidth: Float = firstPage.width
      var drawableSecondWidth: Float = secondPage.width

      // The shorter page is scaled up to the taller one's height. For example, a 600 by 800 first
      // page next to a 600 by 1000 second page is scaled by 1.25 to 750 by 1000, which gives a
      // 1350 by 1000 placeholder.
      when {
        // Scales the lower page up to the height of the higher one:
        firstDrawableHeight < secondDrawableHeight -> {
          val scale = secondDrawableHeight / firstDrawableHeight
          drawableFirstWidth *= scale
          drawableHeight *= scale
        }
        firstDrawableHeight > secondDrawableHeight ->
          drawableSecondWidth *= firstDrawableHeight / secondDrawableHeight
      }

      // Provides sum of image width that are added side by side in single drawable:
      setImageDrawable(
        PlaceholderDrawable(
          placeholderColor, (drawableFirstWidth + drawableSecondWidth).roundToInt(), drawableHeight.roundToInt()
        )
      )
    } else if (firstPage == null) {
      setImageDrawable(
        PlaceholderDrawable(
          placeholderColor, secondPage!!.width.roundToInt(), secondPage.height.roundToInt()
        )
      )
    } else if (firstPage.number != 1) {
      // Reached only for a lone first page whose number isn't 1; for a lone page 1, no placeholder
      // is set and the current drawable stays.
      setImageDrawable(
        PlaceholderDrawable(
          placeholderColor, firstPage.width.roundToInt(), firstPage.height.roundToInt()
        )
      )
    }

    if (firstPage != null) {
      // The first load casts assetsRepository directly, so it needs the repository set; the second
      // load is skipped when the repository is null.
      val loader = UiThreadListener(PageLoadListener(this, 3))
      firstPageLoader = loader
      (assetsRepository as ReaderResourceLoader).loadLdImage(context, firstPage.number, loader)
    }
    if (secondPage != null) {
      val loader = UiThreadListener(ReportHolder(this, 8))
      secondPageLoader = loader
      assetsRepository?.let {
        (it as ReaderResourceLoader).loadLdImage(context, secondPage.number, loader)
      }
    }
  }

  fun startBoxBlinkAnimation() {
    Log.e("RalvaVelView", "startBoxBlinkAnimation :: ${firstPage?.number}")
    // Returns without effect when there is no BoxRenderer or it has no boxes.
    val boxRenderer = renderers.firstOrNull { it is BoxRenderer } as BoxRenderer? ?: return
    val boxes = boxRenderer.boxes
    if (boxes != null && boxes.isNotEmpty()) {
      val boxBlinkAnimation = boxBlinkAnimation
      // Applies the blink colour to the boxes and redraws the view only when the listener asks for
      // it.
      val onBlink = { color: Int, invalidateBoxes: Boolean ->
        boxRenderer.setBoxesColor(color)
        if (invalidateBoxes) {
          this@RalvaVelView.postInvalidate()
        }
      }
      val runningAnimator = boxBlinkAnimation.animator
      // Starts a new blink only when none is running
      if (runningAnimator == null || !runningAnimator.isRunning) {
        // Animates from 0 to 1 and back to 0 over one second, and is stored so the next call can
        // check whether it is still running.
        val animator = ValueAnimator.ofFloat(0f, 1f, 0f).clone()
        animator.duration = 1000L
        animator.addUpdateListener(ColorUpdateListener(onBlink, 2))
        animator.addListener(BlinkEndListener(2, boxBlinkAnimation, onBlink))
        boxBlinkAnimation.animator = animator
        animator.start()
      }
    }
  }

  fun setCurrentZoomView(isCurrentView: Boolean) {
    // Only records the flag for renderers built later; unlike setZoomRenderersEnabled, it leaves
    // existing tile renderers and their tiles alone.
    this.renderingEnabled = isCurrentView
  }

  companion object {
    const val NO_PAGE = 0

    @JvmStatic
    fun firstBitmapOf(view: RalvaVelView): Bitmap? {
      return view.currentFirstLdBitmap
    }

    @JvmStatic
    fun secondBitmapOf(view: RalvaVelView): Bitmap? {
      return view.currentSecondLdBitmap
    }

    @JvmStatic
    fun onBitmapsLoaded(view: RalvaVelView) {
      // Without both bitmaps the placeholder stays, but success is still reported and the
      // renderers are rebuilt.
      if (view.currentFirstLdBitmap != null && view.currentSecondLdBitmap != null) {
        view.setImageDrawable(
          DualBitmapDrawable(view.currentFirstLdBitmap!!, view.currentSecondLdBitmap!!)
        )
      }
      view.loadListener?.onSuccessListener(Unit)
      view.resetRenderers()
      view.postInvalidate()
    }
  }
}
