/*
 * Loads one page into the fragment's web view. initViews builds an EmptyViewModel and takes the
 * url from the arguments. onActivityCreated loads pageUrl, so the url has to be set before that
 * call. It also enables JavaScript and DOM storage and attaches two clients that share the
 * progress bar: PageLoadClient shows and hides the bar for each page, and PageProgressClient moves
 * its value.
 */
package app.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.WebViewBinding
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * Shows the page given as "web_url" (about, FAQ, terms, invoices, ...) in a web view, with a
 * progress bar while it loads. WebViewActivity hosts it and shows "toolbar_title".
 */
class WebViewFragment : BaseFragment<EmptyViewModel, WebViewBinding>() {

    /**
     * An empty value means nothing is loaded. The field is public, so a caller can set it as well
     * as initViews.
     */
    var pageUrl: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun getContentView(): View? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun initViews() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)
        // When the key is missing, pageUrl is left as it was, so a value assigned earlier is kept.
        if (arguments?.containsKey("web_url") == true) {
            pageUrl = arguments?.getString("web_url") ?: ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(mViewDataBinding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = PageLoadClient(mViewDataBinding.progressBar)
            webChromeClient = PageProgressClient(mViewDataBinding.progressBar)
            // With an empty url, nothing is loaded and the view stays blank.
            if (pageUrl.isNotEmpty()) loadUrl(pageUrl)
        }
    }

    override fun onDestroyHook() {}

    /**
     * Keeps links inside the web view and shows the progress bar until a page has finished.
     */
    class PageLoadClient(private val progressBar: View) : WebViewClient() {
        /**
         * Returning true after loading the url in this same view keeps each link the page follows
         * inside the web view, instead of handing it to the system.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * The bar is shown again for each new page, including pages reached through a link.
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Moves a horizontal progress bar along while the page loads.
     */
    class PageProgressClient(private val progressBar: android.widget.ProgressBar) : WebChromeClient() {
        /**
         * newProgress runs from 0 to 100, which matches ProgressBar's default maximum of 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar.progress = newProgress
        }
    }
}
