/*
 * Receives page-position and load-complete events from the PDF viewer, relayed by
 * PdfViewerFragment.
 */
package app.attachment.viewer

interface PdfCallback {
    fun onPageChanged(page: Int, total: Int)
    fun onLoadComplete(total: Int)
}
