/*
 * Forwards each page change from the PDF library, with page and total, to the fragment's
 * pageListener when set.
 */
package app.attachment.viewer

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener

class PdfPageChangeListener(private val fragment: PdfViewerFragment) : OnPageChangeListener {
    override fun onPageChanged(page: Int, total: Int) {
        if (fragment.pageListener != null)
            fragment.pageListener?.onPageChanged(page, total)
    }
}
