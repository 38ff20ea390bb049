package viewmodel

import android.graphics.Bitmap

/** What the reader's articles live data holds: loading, or the loaded articles. */
abstract class ArticlesState

/** The articles are being loaded. */
object ArticlesLoading : ArticlesState()

/** What the reader's product live data holds: the product loaded, or the failure. */
abstract class ProductState

/** What the reader's print live data holds: a [PrintStatus], or the page ready to print. */
interface PrintState

/** The page bitmap to print, and whether it is printed in landscape. */
class PrintReady(val bitmap: Bitmap, val isLandscape: Boolean) : PrintState

/** The print states without data. */
enum class PrintStatus : PrintState {
    IDLE,
    LOADING,
}

/** The reader's state once it is ready. */
object ReadyState
