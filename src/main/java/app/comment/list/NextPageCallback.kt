/*
 * Stores a fetched top-level page in newComments and nextPageUrl, then emits the given response
 * type, such as LOAD_MORE_LIST_COMMENT, which appends the page.
 */
package app.comment.list

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CommentResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class NextPageCallback(
  private val viewModel: CommentViewModel,
  disposable: CompositeDisposable,
  liveData: MutableLiveData<ViewState>,
  responseType: ViewState.Response
) : ViewStateObserver<CommentResult>(disposable, liveData, responseType) {

  override fun showMessage(message: String) = showError(message, false)

  override fun handleSuccess(it: CommentResult, response: ViewState.Response) {
    viewModel.newComments = it.data
    // An empty nextUrl stops the observer from adding a trailing item after this page.
    viewModel.nextPageUrl = it.nextUrl
    viewModel.responseLiveData.setValue(
response)
  }
}
