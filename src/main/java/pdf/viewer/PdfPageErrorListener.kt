/*
 * Load-complete listener for the PDF view that ignores the page count.
 */
package pdf.viewer

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

object PdfPageErrorListener : OnLoadCompleteListener {
    override fun loadComplete(pages: Int) = Unit
}
