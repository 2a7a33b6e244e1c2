/*
 * Observes the shared view model's response LiveData. On DOWNLOAD_DOCS it saves the downloaded
 * bytes to external storage and opens the file through the fragment, then sets CLEAR so the same
 * signal is not handled twice.
 */
package app.attachment.viewer

import androidx.lifecycle.Observer
import app.base.viewmodel.EmptyViewModel
import app.ui.FileUtils
import mu.sekolah.android.widget.ViewState

class DocumentQuestionDownloadObserver<T>(private val fragment: DocumentQuestionFragment) : Observer<ViewState.Response> {

    override fun onChanged(it: ViewState.Response?) {
        if (it == ViewState.Response.DOWNLOAD_DOCS) {
            (fragment.viewModel as EmptyViewModel).downloadedDocs?.let { doc ->
                fragment.fileType?.let {
                    val fileName = fragment.url ?: ""
                    // The extension is everything after the last dot, so "a/tugas.docx" gives
                    // "docx"; a name with no dot gives an empty extension.
                    val ext = if (fileName.contains(".")) fileName.substring(fileName.lastIndexOf(".") + 1) else ""
                    FileUtils.saveToExternal(fragment.requireContext(), doc, ext)?.let { file ->
                        fragment.openFile(file)
                    }
                }
            }

            (fragment.viewModel as EmptyViewModel).responseLiveData.setValue(ViewState.Response.CLEAR)
        }
    }
}
