/*
 * Forwards the PDF library's load-complete event, with the page count, to the fragment's
 * pageListener when one is set.
 */
package app.attachment.viewer

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

class PdfLoadCompleteListener(private val fragment: PdfViewerFragment) : OnLoadCompleteListener {
    override fun loadComplete(total: Int) {
        if (fragment.pageListener != null)
            fragment.pageListener?.onLoadComplete(total)
    }
}
