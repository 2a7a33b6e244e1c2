/*
 * Shows a markdown description in a web view tab. initViews copies the text from the
 * "fragment_description" argument and builds a fragment-scoped EmptyViewModel. onActivityCreated
 * then sets up the web view's scroll bars, styling and link handling, passes it the text and loads
 * the bundled HTML container page. onDestroyView clears and destroys the web view. The text
 * reaches the web view only if initViews runs before onActivityCreated; otherwise description is
 * still empty.
 */
package app.content.chat

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.MarkdownContentBinding
import app.databinding.LoadingErrorShimmerBinding
import g.a.a.b.webview.RenderOptions

import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ContentDescriptionFragment :
    BaseFragment<EmptyViewModel, MarkdownContentBinding>() {
    /**
     * Empty until initViews copies the argument, and stays empty when the argument is missing.
     */
    var description = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_content_description
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getContentView(): View {
        return mViewDataBinding.llContainer
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(mViewDataBinding.tvMarkdown) {
            // The web view's own scroll bars and scroll-container role are switched off before any
            // content is loaded.
            this.setScrollContainer(false)
            this.setVerticalScrollBarEnabled(false)
            this.setHorizontalScrollBarEnabled(false)
            this.isScrollbarFadingEnabled = true
            // Page styling comes from these two stylesheet paths, and fontSize is set to 8 before
            // the options are applied.
            val renderOptions =
                RenderOptions("css/bootstrap.css", "css/highlight/github.css")
            renderOptions.fontSize = 8
            this.setCurrentConfig(renderOptions)
            clearHistory()
            this.setOpenUrlInBrowser(true)
            // let on a non-null String always runs, so markdownContent is assigned even when the
            // description is empty.
            description.let { markdownContent = it }
            try {
                // The view starts hidden while the container page loads. If setup throws, the
                // error is reported through errorListener, and only when that listener is
                // non-null.
                visibility = View.GONE
                loadUrl("file:///android_asset/html/container.html")
            } catch (e: Exception) {
                errorListener?.onError()
            }
        }
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(mViewDataBinding.tvMarkdown) {
            // History, cache and the web view itself are released along with the fragment's view.
            clearHistory()
            clearCache(true)
            destroy()
        }
    }

    override fun initViews() {
        if (requireArguments().containsKey("fragment_description")) {
            // The description is overwritten only when the key is present; the !! throws if the
            // key maps to a null value.
            description = requireArguments().getString("fragment_description")!!
        }
        // Scoped to this fragment, unlike the activity-scoped ContentViewModel used by the other
        // tabs.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)
    }
}
