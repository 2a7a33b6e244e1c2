package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class DeleteCommentCallback(
  private val viewModel: CommentViewModel,
  disposable: y0.b.y.a,
  liveData: q<*>,
  responseType: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) {
    showError(message, false)
    viewModel.loading = false
  }

  /**
   * The result is posted before loading is cleared; loading also clears after an error.
   */
  override fun handleSuccess(it: DefaultResult, response: ViewState.Response) {
    viewModel.responseLiveData.j(response)
    viewModel.loading = false
  }
}
