/*
 * Displays a PDF fetched from the URL in its arguments. The fragment-scoped PdfViewModel loads it
 * and signals DOWNLOAD_PDF on its response LiveData; the observer then writes the bytes to
 * external storage and renders that file in the PDF view. Page and load events reach pageListener
 * through PdfPageChangeListener and PdfLoadCompleteListener. onResponseReceived, from the
 * view-state callbacks, reruns the same load.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.PdfViewerBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.FileUtils
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import mu.sekolah.android.R
import mu.sekolah.android.util.FileExtensionType
import mu.sekolah.android.widget.ViewState
import pdf.viewer.PdfViewModel

class PdfViewerFragment : BaseFragment<PdfViewModel, PdfViewerBinding>(), ViewState.ViewStateListener {

    override fun getLayoutId(): Int = R.layout.fragment_pdf
    override fun getContentView(): View? = mViewDataBinding.pdfView
    override fun getInitialViewState(): ViewState.ViewStateListener? = this
    override fun getStateBinding(): LoadingErrorShimmerBinding? = mViewDataBinding.sharedItem

    var pageListener: PdfCallback? = null
    private lateinit var url: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With an empty URL no load is started, so no DOWNLOAD_PDF signal arrives.
        if (url.isNotEmpty())
            viewModel.loadPdf(url)

        viewModel.responseLiveData.observe(viewLifecycleOwner, object : Observer<ViewState.Response> {
            override fun onChanged(t: ViewState.Response?) {
                // Comparing ordinals gives the same result as enum equality here; any other
                // response, including null, is ignored.
                if (t != null && t.ordinal == ViewState.Response.DOWNLOAD_PDF.ordinal) {

                    viewModel.pdfFile?.let { byte ->
                        FileUtils.saveToExternal(context!!, byte, FileExtensionType.PDF.value)?.let { file ->
                            val configurator = mViewDataBinding.pdfView.fromFile(file)
                            // Options are collected on the configurator and only take effect when
                            // load() runs last.
                            configurator.enableSwipe(true)
                            configurator.onPageChange(PdfPageChangeListener(this@PdfViewerFragment))
                            configurator.onLoad(PdfLoadCompleteListener(this@PdfViewerFragment))
                            configurator.spacing(16)
                            configurator.enableAnnotationRendering(true)
                            configurator.scrollHandle(DefaultScrollHandle(activity))
                            configurator.load()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateMessage(message: String, state: ViewState.Response) {

    }

    override fun onResponseReceived(response: ViewState.Response) {
        if (url.isNotEmpty())
            viewModel.loadPdf(url)
    }

    override fun initViews() {
        // Scoped to this fragment, unlike the activity-scoped EmptyViewModel used by
        // DocumentQuestionFragment and ProgressiveVideoPlayerFragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PdfViewModel(repository) as T
        }).get(PdfViewModel::class.java)
        arguments?.let {
            if (it.containsKey("player_url")) {
                // A null string is stored as empty, which the isNotEmpty checks then treat as
                // nothing to load.
                url = it.getString("player_url") ?: ""
            }
        }
    }

    override fun onDestroyHook() {
        
    }
}
