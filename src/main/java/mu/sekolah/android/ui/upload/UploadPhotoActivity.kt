/*
 * Hosts the photo upload fragment under a fixed toolbar title and gives it the launching intent's
 * extras, or an empty Bundle.
 */
package mu.sekolah.android.ui.upload

import android.os.Bundle

import app.base.BaseActivityWithToolbar
import app.upload.UploadPhotoFragment

class UploadPhotoActivity : BaseActivityWithToolbar() {

    override fun getContentFragment() = UploadPhotoFragment().apply {
        arguments = intent.extras ?: Bundle()
    }

    override val toolbarTitle = "Unggah File"

}
