/*
 * Offers a document attachment from DocumentViewerFragment: a PDF opens in ContentToolbarActivity
 * with the fragment's title and URL, and any other type asks the view model to download it.
 */
package app.attachment.viewer

import android.os.Bundle
import android.view.View

import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.util.FileExtensionType

internal class DocumentOpenListener(private val fragment: DocumentViewerFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val args = Bundle()
        // A null fileType fails this check, so unknown types also take the download path.
        if (fragment.fileType == FileExtensionType.PDF) {
            args.putString("toolbar_title", fragment.title)
            args.putString("player_url", fragment.url)
            args.putInt("fragment_index", 21)
            fragment.openScreen(ContentToolbarActivity::class.java, args)

        } else {
            fragment.viewModel.loadDocs(fragment.url)
        }
    }
}
