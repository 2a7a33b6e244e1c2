package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class NextPageCallback(
  private val viewModel: CommentViewModel,
  disposable: y0.b.y.a,
  liveData: q<*>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  /**
   * Fills the fields both top-level branches read; an empty nextUrl means no loading row is added.
   */
  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.newComments = it.data
    viewModel.nextPageUrl = it.nextUrl
    viewModel.responseLiveData.j(response)
  }
}
