package pdf.viewer

import h0.i.a.a.h.c

object PdfPageErrorListener : c {
    /**
     * Page errors are ignored here, so no message reaches the user.
     */
    override fun a(pages: Int) = Unit
}
