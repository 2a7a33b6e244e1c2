/*
 * Holds upload state: progress holds a Long value, and uploadEvent receives the finished upload's
 * model from UploadObserver.
 */
package app.upload

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.SingleLiveEvent
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.UploadImageModel

class UploadViewModel(
  val repository: ApiRepository
): BaseViewModel() {
  val progress = MutableLiveData<Long>()
  val uploadEvent = SingleLiveEvent<UploadImageModel>()
}
