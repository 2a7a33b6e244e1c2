/*
 * Stores refreshed replies in comments and latestPageUrl and re-emits the given response type, so
 * the observer rebuilds the replies for the item at replyPosition.
 */
package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class RefreshCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.comments = it.data
    // An empty nextUrl makes the observer report that no further replies remain.
    viewModel.latestPageUrl = it.nextUrl
    viewModel.responseLiveData.setValue(
response)
  }
}
