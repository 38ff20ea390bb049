/*
 * Displays the HTML of an HTMLBox in a WebView. The caller assigns htmlBox, the fragment saves and
 * restores it across recreation, and onCreate builds an HtmlViewModel from it. The view model's
 * themed HTML LiveData then drives every page load, while the toolbar's close button sends the
 * user back through the activity.
 */
package htmlview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.OrHtmlFragmentBinding
import callbacks2.OrWebViewClient
import com.evdarix.onereader.data.product.HTMLBox
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show

class HtmlFragment : Fragment() {

    private val application by lazy { OneReaderApplication() }
    private lateinit var viewModel: HtmlViewModel

    /**
     * Must be assigned before onCreate, because the view model factory reads it there; a fragment
     * that the system recreates takes it back from its saved state.
     */
    lateinit var htmlBox: HTMLBox
    @JvmField var binding: OrHtmlFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved box replaces whatever was assigned; it must come back as an
        // HTMLBox, or the cast throws.
        savedInstanceState?.getSerializable("htmlBox")?.let { htmlBox = it as HTMLBox }

        // The provider is scoped to this fragment, so across configuration changes it returns the
        // existing view model and the factory is used only the first time.
        this.viewModel = ViewModelProvider(
            this,
            HtmlViewModelFactory(
                htmlBox,
                application
            )
        )[HtmlViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrHtmlFragmentBinding.inflate(layoutInflater)
        // Kept in a field so that the later lifecycle callbacks and the observer can reach the
        // views.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.appBar.show()
        binding!!.toolbar.subtitle.hide()
        binding!!.toolbar.closeButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val webViewClient = OrWebViewClient(this, 1)
        // These settings are applied before the observer below can trigger the first load.
        binding!!.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = true
        }
        binding!!.webView.webViewClient = webViewClient

        // Tied to the view's lifecycle, so emissions stop once the view is destroyed; each new
        // emission reloads the whole page, and relative references resolve against the fixed base
        // URL.
        viewModel.htmlThemedLD.observe(viewLifecycleOwner) { html ->
            binding?.webView?.loadDataWithBaseURL(
                "https://reader.example",
                html,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading htmlBox here throws if it was never assigned, because it is lateinit.
        outState.putSerializable("htmlBox", htmlBox)
    }
}
