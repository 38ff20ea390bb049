package htmlview

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdarix.onereader.data.product.HTMLBox
import com.evdarix.onereader.utils.runOnBGThread
import java.util.zip.ZipFile

/** The HTML of an HTML enrichment box: its root file (htmlFileName) read from the box's zip. */
class HtmlViewModel(private val htmlBox: HTMLBox, application: OneReaderApplication) : AndroidViewModel(application) {

    private val html = MutableLiveData<String>()

    /** The page's HTML, posted once it has been read. */
    val htmlThemedLD: LiveData<String> = html

    init {
        runOnBGThread {
            ZipFile(htmlBox.htmlZipFilePath).use { zip ->
                zip.getEntry(htmlBox.htmlFileName)?.let { entry ->
                    html.postValue(zip.getInputStream(entry).bufferedReader().use { it.readText() })
                }
            }
        }
    }
}
