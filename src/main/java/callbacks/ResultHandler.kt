package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evdarix.onereader.feature.OneReaderActivity
import reader.ReaderFragment

/**
 * The result of a screen the page reader opened: an "articleIndex" page in the result takes the
 * reader to that page.
 */
class ResultHandler(private val activity: OneReaderActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val page = result.data?.getIntExtra(OneReaderActivity.ARTICLE_INDEX, -1) ?: -1
        if (page >= 0) {
            (activity.supportFragmentManager.findFragmentByTag(ReaderFragment::class.java.name) as? ReaderFragment)
                ?.scrollToPage(page, false)
        }
    }
}
