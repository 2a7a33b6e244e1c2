/*
 * Shows a PDF chapter. initViews reads the arguments into the view model and picks a URL.
 * onActivityCreated starts the download and registers PdfLoadObserver, which renders the file once
 * the view model signals that it has arrived. The fragment acts as its own view-state listener,
 * and its response callback runs the load again whenever the URL is known. When the app config has
 * a completion pass, progress is reported as soon as the fragment opens.
 */
package pdf.viewer

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PdfViewerBinding
import app.databinding.LoadingErrorShimmerBinding
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PdfFragment : BaseFragment<PdfViewModel, PdfViewerBinding>(), ViewState.ViewStateListener {
    /**
     * An empty value means there is nothing to load; both load paths check it before calling
     * loadPdf.
     */
    private var playerUrl: String = ""
    private var content: Content? = null

    override fun getLayoutId() = R.layout.fragment_pdf

    override fun getInitialViewState(): ViewState.ViewStateListener? = this

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getContentView(): View? = viewDataBinding.pdfView

    override fun onStateMessage(message: String, response: ViewState.Response) {

    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Requests the same URL again whenever a response reaches this listener; with an empty URL
        // nothing happens.
        if (playerUrl.isNotEmpty()) viewModel.loadPdf(playerUrl)
    }

    override fun initViews() {
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PdfViewModel(
                repository
            ) as T
        }
        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one
        viewModel = ViewModelProvider(this, factory).get(PdfViewModel::class.java)

        if (requireArguments().containsKey("program_chapter_id")) viewModel.programChapterId =
            requireArguments().getInt("program_chapter_id")
        if (requireArguments().containsKey("chapter_id")) viewModel.chapterId =
            requireArguments().getInt("chapter_id")
        if (requireArguments().containsKey("is_program_archived")) viewModel.isProgramArchived =
            requireArguments().getBoolean("is_program_archived")
        if (requireArguments().containsKey("fragment_chapter")) {
            content = requireArguments().getParcelable("fragment_chapter")
            // The chapter's isArchived flag blocks progress reports in the view model, and a null
            // content or flag counts as false.
            viewModel.isArchived = content?.isArchived ?: false
            playerUrl = content?.url ?: ""
        }
        // player_url, when present, overrides the content URL set just above, and a null string
        // falls back to empty.
        if (requireArguments().containsKey("player_url")) playerUrl =
            requireArguments().getString("player_url") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (playerUrl.isNotEmpty()) viewModel.loadPdf(playerUrl)
        if (BindingAdapters.getAppConfig(sharedPreferences).isCompletionPass == true) {
            // Removes any observers this owner already has before reporting. The observer is added
            // afterwards, so it is the one that remains.
            viewModel.responseLiveData.removeObservers(viewLifecycleOwner)
            viewModel.reportProgress("")
        }
        // LiveData hands its latest value to a new active observer, so registering after loadPdf
        // still catches a DOWNLOAD_PDF that was set earlier.
        viewModel.responseLiveData.observe(viewLifecycleOwner, PdfLoadObserver(this))
    }

    override fun onDestroyHook() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
