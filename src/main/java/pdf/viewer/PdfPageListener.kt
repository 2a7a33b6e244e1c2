/*
 * Reports reading progress as pages change, but only when the app config's completion pass is
 * exactly false, so null does not count.
 */
package pdf.viewer

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import app.binding.BindingAdapters

class PdfPageListener(private val fragment: PdfFragment) : OnPageChangeListener {
    override fun onPageChanged(page: Int, pageCount: Int) {

        if (BindingAdapters.getAppConfig(fragment.sharedPreferences).isCompletionPass == false) {
            // For more than three pages, a report is sent once page reaches pageCount minus 2;
            // with 10 pages, page values 8 and 9 qualify. Shorter documents report on any page
            // change, and each qualifying change sends a new report.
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
