package com.tornetec.android.afpress.ui.login

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.ui2.ClickDispatcher
import activity.BaseSearchActivity
import callbacks2.ScriptResultCallback
import com.tornetec.android.afpress.R
import app.databinding.WebViewBinding
import app.handlers.ActionHandler
import app.login.ApiConfigViewModel
import app.login.RedirectWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginUBCActivity:BaseSearchActivity<ApiConfigViewModel, WebViewBinding>(){
    /**
     * This activity is display web view for
     * log in
     */

    /** Read by ScriptResultCallback, which loads the login URL once the cookies are cleared. */
    @JvmField val apiConfigViewModel: Lazy<ApiConfigViewModel> = viewModel()
    override val viewModel: ApiConfigViewModel get() = apiConfigViewModel.value
    override val layoutId: Int = R.layout.activity_login_ubc

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(savedInstanceState: Bundle?) {

        with(binding){
            // INIT TOOLBAR
            toolbar.setNavigationOnClickListener(ClickDispatcher(this@LoginUBCActivity, 1))

            // INIT WEBVIEW
            with(webView){
                isSaveEnabled = true
                // A color of 0 is fully transparent, so the layout behind shows through the page.
                setBackgroundColor(0)
                setLayerType(WebView.LAYER_TYPE_SOFTWARE, Paint())
                webViewClient = RedirectWebViewClient(viewModel.apiConfigLiveData, ActionHandler(this@LoginUBCActivity,3))
                settings.apply {
                    loadsImagesAutomatically = true
                    javaScriptEnabled = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    // Pages always load from the network, never from the cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

            }
            // Session cookies are cleared only on a fresh start. On recreation savedInstanceState
            // is non-null, so the session in progress is kept.
            if (savedInstanceState == null) CookieManager.getInstance().removeSessionCookies(
                ScriptResultCallback(this@LoginUBCActivity, 3) as android.webkit.ValueCallback<Boolean>)
        }
    }

    /**
     * On back pressed go back in the web view history
     * if possible, else let the activity handle it
     */
    override fun onBackPressed() {
        // Back navigates through the web history first and only closes the activity when there is
        // none left.
        if(binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()

    }
}
