package app.callbacks

import android.graphics.Bitmap
import app.reader.article.ArticlesFragment
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.repository.BaseListener
import kotlin.jvm.internal.Ref

/**
 * Listeners merged into one class; kind selects the body. 18: the page thumbnail of the article
 * reader's fish-eye: kept in bitmapRef, and shown at once if the card is already waiting for it.
 */
class ThumbnailCallback(
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val fragment: ArticlesFragment,
    private val waitingForBitmap: Ref.BooleanRef,
    private val kind: Int
) : BaseListener<Any?> {

    override fun onSuccessListener(result: Any?) {
        if (kind == 18) {
            bitmapRef.element = result as Bitmap?
            if (waitingForBitmap.element) {
                waitingForBitmap.element = false
                fragment.binding?.mainFishEye?.setImageBitmap(bitmapRef.element)
            }
        }
    }

    override fun onFailure(readerError: ReaderError) {
    }
}
