/*
 * Stores a fetched top-level page in newComments and nextPageUrl, like the next-page callback, but
 * always emits GET_LIST_COMMENT, so the observer replaces the whole list.
 */
package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class PageCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.newComments = it.data
    viewModel.nextPageUrl = it.nextUrl
    // The response parameter is ignored here, so any result from this callback triggers the full
    // replacement and the scroll to the top.
    viewModel.responseLiveData.setValue(
ViewState.Response.GET_LIST_COMMENT)
  }
}
