/*
 * Reacts to the view model's response stream. On DOWNLOAD_PDF it writes the downloaded body to
 * external storage through FileUtils and loads that file into the fragment's PDF view with swipe,
 * spacing, annotation rendering, a scroll handle and page and load listeners. Every other response
 * is ignored, as is a missing body or a file that could not be saved.
 */
package pdf.viewer

import app.ui.FileUtils
import mu.sekolah.android.util.FileExtensionType
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.source.FileSource

class PdfLoadObserver(private val fragment: PdfFragment) : Observer<ViewState.Response> {
    override fun onChanged(t: ViewState.Response?) {
        when (t) {
            ViewState.Response.DOWNLOAD_PDF -> {
                if (fragment.viewModel.pdfFile != null) {
                    val file = FileUtils.saveToExternal(
                        fragment.context!!, fragment.viewModel.pdfFile!!, FileExtensionType.PDF.value
                    )
                    if (file != null) {
                        val configurator = fragment.viewDataBinding.pdfView.fromSource(FileSource(file))
                        configurator.enableSwipe(true)
                        // Each page change goes to PdfPageListener, which decides when to report
                        // progress.
                        configurator.onPageChange(PdfPageListener(fragment))
                        configurator.onLoad(PdfPageErrorListener)
                        configurator.spacing(16)
                        configurator.enableAnnotationRendering(true)
                        configurator.scrollHandle(DefaultScrollHandle(fragment.activity))
                        configurator.load()
                    }
                }
            }
            else -> {}
        }
    }
}
