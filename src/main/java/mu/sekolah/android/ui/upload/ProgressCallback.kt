/*
 * Copies each upload progress value it receives into the upload view model's progress holder.
 */
package mu.sekolah.android.ui.upload

import app.upload.UploadViewModel

class ProgressCallback(val viewModel: UploadViewModel) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        viewModel.progress.value = progress
    }
}
