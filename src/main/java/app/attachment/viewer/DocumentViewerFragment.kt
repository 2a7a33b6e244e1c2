/*
 * Shows a document attachment as a type icon and a button that opens it. initViews gets the
 * activity-scoped EmptyViewModel and reads the title and URL from the arguments, taking the file
 * type from the text after the last dot. onActivityCreated then attaches DownloadObserver to the
 * view model's responseLiveData, picks the icon and attaches DocumentOpenListener to the button.
 * The listener and the observer read the three internal fields at click or response time, so they
 * depend on initViews having filled them.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.ButtonImagesBinding
import app.databinding.LoadingErrorShimmerBinding

import mu.sekolah.android.R
import mu.sekolah.android.util.FileExtensionType
import mu.sekolah.android.widget.ViewState

class DocumentViewerFragment : BaseFragment<EmptyViewModel, ButtonImagesBinding>() {

    /**
     * Stays empty when player_title is absent or null; DocumentOpenListener passes it on as the
     * toolbar title.
     */
    internal var title: String = ""
    internal var url: String = ""
    /**
     * Null until a player_url argument is read. Null keeps the default icon, sends a click to the
     * download path and makes DownloadObserver ignore responses.
     */
    internal var fileType: FileExtensionType? = null


    override fun getLayoutId(): Int =
        R.layout.fragment_media_document

    override fun getStateBinding(): LoadingErrorShimmerBinding? =
        null

    override fun getContentView(): View? =
        null

    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null

    fun initObservers() {}

    override fun initViews() {
        // Scoped to the activity, so other fragments of that activity share the same
        // EmptyViewModel. activity!! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EmptyViewModel(sharedPreferences, repository) as T
            }
        }).get(EmptyViewModel::class.java)

        val args = arguments
        if (args != null) {
            if (args.containsKey("player_title"))
                title = args.getString("player_title") ?: ""

            if (args.containsKey("player_url")) {
                url = args.getString("player_url") ?: ""
                val type = if (url.contains("."))
                    url.substring(url.lastIndexOf(".") + 1) else ""
                fileType = FileExtensionType.fromValue(type)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer stops with the view and is added again for
        // each new view.
        viewModel.responseLiveData.observe(viewLifecycleOwner, DownloadObserver<Any>(this))

        // Stays the default icon when fileType is null or is a type not matched below.
        var imgId = R.drawable.ic_doc_default
        fileType?.let {
            // icon picked by the position of the type in FileExtensionType
            when (it.ordinal) {
                FileExtensionType.XLS.ordinal -> imgId = R.drawable.ic_xls
                FileExtensionType.PDF.ordinal -> imgId = R.drawable.ic_pdf
                FileExtensionType.DOC.ordinal, FileExtensionType.DOCX.ordinal -> imgId = R.drawable.ic_docs
                else -> {
                }
            }
        }
        mViewDataBinding.image.setImageResource(imgId)
        mViewDataBinding.button.setOnClickListener(DocumentOpenListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
