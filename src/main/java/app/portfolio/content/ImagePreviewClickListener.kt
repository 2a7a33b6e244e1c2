/*
 * Click listener that opens the URL preview dialog for one image, passing an empty string when the
 * URL is null.
 */
package app.portfolio.content

import android.view.View
import app.pin.Dialogs
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity

/**
 * Creates the image preview dialog for [imageUrl]
 */
class ImagePreviewClickListener(private val activity: PortofolioCollapsingActivity, private val imageUrl: String?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        Dialogs.showUrlPreview(activity, imageUrl ?: "").show()
    }
}
