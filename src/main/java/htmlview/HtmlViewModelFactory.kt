package htmlview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdarix.onereader.data.product.HTMLBox

/** Makes the view model of an HTML enrichment box. */
class HtmlViewModelFactory(
    private val htmlBox: HTMLBox,
    private val application: OneReaderApplication,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HtmlViewModel(htmlBox, application) as T
}
