package app.attachment.viewer

import h0.i.a.a.h.c

/**
 * Forwards load completion with total to pageListener; it is dropped when no listener is set.
 */
class PdfLoadCompleteListener(private val fragment: PdfViewerFragment) : c {
    override fun a(total: Int) {
        if (fragment.pageListener != null)
            fragment.pageListener?.onLoadComplete(total)
    }
}
