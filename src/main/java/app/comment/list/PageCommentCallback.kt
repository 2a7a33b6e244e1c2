package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class PageCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: y0.b.y.a,
  liveData: q<*>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.newComments = it.data
    viewModel.nextPageUrl = it.nextUrl
    // Always posts GET_LIST_COMMENT, whatever response type it was built with, so the observer
    // replaces the list instead of appending.
    viewModel.responseLiveData.j(ViewState.Response.GET_LIST_COMMENT)
  }
}
