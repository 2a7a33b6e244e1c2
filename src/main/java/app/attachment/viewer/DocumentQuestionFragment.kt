/*
 * Shows a card for a single document attachment. It reads the title and URL from the arguments,
 * derives the file type from the URL's extension, and picks an icon and button label from that
 * type. Clicks go to OpenButtonClickListener, which opens PDFs directly and asks the view model to
 * download other types; DocumentQuestionDownloadObserver then saves and opens the download.
 * onActivityCreated reads fileType, so initViews must set it first; otherwise the default icon and
 * download label are used.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.ImageButtonBinding
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.R
import mu.sekolah.android.util.FileExtensionType
import mu.sekolah.android.widget.ViewState

class DocumentQuestionFragment : BaseFragment<EmptyViewModel, ImageButtonBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_media_document_question
    override fun getContentView(): View? = null
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    override fun onDestroyHook() { }

    var title: String = ""
    var url: String = ""
    var fileType: FileExtensionType? = null

    override fun initViews() {
        // Scoped to the activity, so every fragment in it that requests EmptyViewModel this way
        // gets the same instance; the factory runs only when none exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EmptyViewModel(sharedPreferences, repository) as T
        }).get(EmptyViewModel::class.java)

        if (requireArguments().containsKey("player_title")) {
            title = requireArguments().getString("player_title") ?: ""
        }

        if (requireArguments().containsKey("player_url")) {
            url = requireArguments().getString("player_url") ?: ""
            val ext = if (url.contains(".")) {
                url.substring(url.lastIndexOf(".") + 1)
            } else ""
            fileType = FileExtensionType.fromValue(ext)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again with a new view.
        viewModel.responseLiveData.observe(viewLifecycleOwner, DocumentQuestionDownloadObserver<ViewState.Response>(this))

        // icon chosen by the position of the type in FileExtensionType
        val fileIcon = when (fileType?.ordinal) {
            FileExtensionType.XLS.ordinal, FileExtensionType.XLSX.ordinal -> R.drawable.ic_xls
            FileExtensionType.PDF.ordinal -> R.drawable.ic_pdf
            FileExtensionType.DOC.ordinal, FileExtensionType.DOCX.ordinal -> R.drawable.ic_docs
            FileExtensionType.PPT.ordinal, FileExtensionType.PPTX.ordinal -> R.drawable.ic_ppt
            else -> R.drawable.ic_doc_default
        }
        val buttonTxt = if (fileType == FileExtensionType.PDF) "Buka Lampiran" else "Download Lampiran"

        mViewDataBinding.closeImage.setImageResource(fileIcon)

        mViewDataBinding.btnOpenDocs.also {
            it.text = buttonTxt
        }.setOnClickListener(OpenButtonClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
