/*
 * Ends the upload screen on each result, even a null model. It deletes the fragment's selected
 * file if there is one, returns the result's data under "type_upload" with RESULT_OK, and finishes
 * the activity.
 */
package app.upload

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import mu.sekolah.android.data.model.UploadImageModel

class UploadResultObserver<T : Any>(private val fragment: UploadPhotoFragment) : Observer<T> {
  override fun onChanged(model: T?) {
    val response = model as UploadImageModel?
    fragment.selectedFile?.delete()
    val returnIntent = Intent()
    returnIntent.putExtra("type_upload", response?.data)
    fragment.requireActivity()
        .setResult(Activity.RESULT_OK, returnIntent)
    fragment.requireActivity()
        .finish()
  }
}
