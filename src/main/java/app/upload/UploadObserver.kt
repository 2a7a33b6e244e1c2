/*
 * Receives the upload response for UploadViewModel. A success puts the returned UploadImageModel
 * into uploadEvent, and any message is passed to showError with true. The disposable, state live
 * data and response go straight to ViewStateObserver.
 */
package app.upload

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.UploadImageModel
import mu.sekolah.android.widget.ViewState

class UploadObserver(
  private val viewModel: UploadViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  response: ViewState.Response
) : ViewStateObserver<UploadImageModel>(disposable, liveData, response) {
  override fun handleSuccess(
    model: UploadImageModel,
    response: ViewState.Response
  ) {
    viewModel.uploadEvent.value = model
  }

  override fun showMessage(message: String) {
    showError(message, true)
  }

}
