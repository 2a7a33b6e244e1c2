package pdf.viewer

import app.ui.FileUtils
import mu.sekolah.android.util.FileExtensionType
import mu.sekolah.android.widget.ViewState
import app.dispatch.r

class PdfLoadObserver(private val fragment: PdfFragment) : r<ViewState.Response> {
    override fun d(t: ViewState.Response?) {
        when (t) {
            ViewState.Response.DOWNLOAD_PDF -> {
                // Only DOWNLOAD_PDF is acted on. The body is written to external storage first,
                // and nothing is displayed if either the body or the saved file is null.
                if (fragment.viewModel.pdfFile != null) {
                    val file = FileUtils.saveToExternal(
                        fragment.context!!, fragment.viewModel.pdfFile!!, FileExtensionType.PDF.value
                    )
                    if (file != null) {
                        val configurator = fragment.viewDataBinding.pdfView.b(h0.i.a.a.k.a(file), null)
                        configurator.c = true
                        configurator.g = PdfPageListener(fragment)
                        configurator.e = PdfPageErrorListener
                        configurator.n = 16
                        configurator.j = true
                        configurator.l = h0.i.a.a.j.a(fragment.h1())
                        configurator.a()
                    }
                }
            }
        }
    }
}
