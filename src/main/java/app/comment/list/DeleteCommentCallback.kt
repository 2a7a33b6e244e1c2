/*
 * Handles a delete request's result: success re-emits the response type through responseLiveData,
 * and the failure path shows the error without re-emitting.
 */
package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class DeleteCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  responseType: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) {
    showError(message, false)
    // Both paths clear loading, so the flag is false once any request ends.
    viewModel.loading = false
  }

  override fun handleSuccess(it: DefaultResult, response: ViewState.Response) {
    viewModel.responseLiveData.setValue(
response)
    viewModel.loading = false
  }
}
