/*
 * Stores fetched replies in the view model's comments and latestPageUrl, then emits the given
 * response type, so the observer updates the replies under the fragment's replyPosition.
 */
package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class NewestCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.comments = it.data
    // An empty nextUrl makes the observer pass false for whether more replies exist.
    viewModel.latestPageUrl = it.nextUrl
    viewModel.responseLiveData.setValue(
response)
  }
}
