package mu.sekolah.android.ui.upload

import app.upload.UploadPhotoViewModel

/**
 * Passes each upload progress value unchanged to the view model's progress.
 */
class ProgressCallback(val viewModel: UploadPhotoViewModel) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        viewModel.progress.j(progress)
    }
}
