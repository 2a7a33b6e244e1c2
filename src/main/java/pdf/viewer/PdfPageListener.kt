package pdf.viewer

import h0.i.a.a.h.d
import h0.q.a.b

class PdfPageListener(private val fragment: PdfFragment) : d {
    override fun a(page: Int, pageCount: Int) {
        if (b.g0(fragment.sharedPreferences).isCompletionPass == false) {
            // For documents over three pages, progress is sent only near the end. With 10 pages,
            // that starts at page 8.
            if (pageCount > 3) {
                if (page >= pageCount - 2) {
                    fragment.viewModel.reportProgress("")
                }
            } else {
                fragment.viewModel.reportProgress("")
            }
        }
    }
}
