package app.attachment.viewer

import androidx.lifecycle.Observer

import app.ui.FileUtils

import mu.sekolah.android.widget.ViewState

/**
 * Acts only on a DOWNLOAD_DOCS response that has downloaded data and a known file type. It then
 * saves the data, opens the saved file and sets the response to CLEAR.
 */
internal class DownloadObserver<T>(private val fragment: DocumentViewerFragment) : Observer<T> {
    override fun onChanged(data: T) {
        if ((data as ViewState.Response?) == ViewState.Response.DOWNLOAD_DOCS && fragment.viewModel.downloadedDocs != null
            && fragment.fileType != null
        ) {
            var ext = ""
            // The extension is the text after the last dot, e.g. "a/b.pdf" gives "pdf". A URL
            // without a dot gives an empty extension.
            if (fragment.url.contains(".")) {
                ext = fragment.url.substring(fragment.url.lastIndexOf(".") + 1)
            }
            val saved =
                FileUtils.saveToExternal(fragment.requireContext(), fragment.viewModel.downloadedDocs!!, ext)
            if (saved != null)
                fragment.openFile(saved)
            // Handled once: a recreated view sees CLEAR instead of this download again.
            fragment.viewModel.responseLiveData.setValue(ViewState.Response.CLEAR)
        }
    }
}
