package app.attachment.viewer

import android.os.Bundle
import android.view.View
import app.base.viewmodel.EmptyViewModel
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.util.FileExtensionType

class OpenButtonClickListener(private val fragment: DocumentQuestionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bundle = Bundle()
        // PDFs open in ContentToolbarActivity straight from the URL. Other types are downloaded,
        // and DocumentQuestionDownloadObserver saves and opens the result.
        if (fragment.fileType == FileExtensionType.PDF) {
            bundle.putString("toolbar_title", fragment.title)
            bundle.putString("player_url", fragment.url)
            bundle.putInt("fragment_index", 39)
            fragment.openScreen(ContentToolbarActivity::class.java, bundle)
        } else {
            (fragment.viewModel as EmptyViewModel).loadDocs(fragment.url ?: "")
        }
    }
}
