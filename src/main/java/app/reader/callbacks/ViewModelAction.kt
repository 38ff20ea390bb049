package app.reader.callbacks

import app.reader3.ArticlesPageViewModel
import com.evdarix.onereader.data.error.ReaderError
import com.evdarix.onereader.repository.BaseListener

/**
 * Result callbacks merged into one class; kind selects the body. 4: the caller's answer to a
 * bookmark tap: the bookmark state it reports is shown, and a failure puts the current article's
 * bookmark back and reports the error.
 */
class ViewModelAction(private val viewModel: ArticlesPageViewModel, private val kind: Int) : BaseListener<Boolean> {

    override fun onSuccessListener(result: Boolean) {
        if (kind == 4) {
            viewModel.currentArticle?.isBookmarked = result
            viewModel.bookmarkState.value = result
        }
    }

    override fun onFailure(readerError: ReaderError) {
        if (kind == 4) {
            val article = viewModel.currentArticle
            if (article != null) {
                article.isBookmarked = article.isBookmarked != true
                viewModel.bookmarkState.value = article.isBookmarked ?: false
            }
            viewModel.loadingState.value = readerError
        }
    }
}
