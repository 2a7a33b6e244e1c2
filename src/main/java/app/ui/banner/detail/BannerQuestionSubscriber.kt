/*
 * Receives the response to a chat banner's question submission and forwards it to a
 * ResultCallback, which in practice is BannerDetailFragment. On failure, showMessage shows the
 * error through the base observer and also passes the message to onError, with an empty string for
 * null. On success, the callback gets the whole result together with its message.
 */
package app.ui.banner.detail

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.ui.callbacks.ResultCallback
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState

internal class BannerQuestionSubscriber(presenter: BannerDetailViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, responseState: ViewState.Response, private val callback: ResultCallback<Any>)
  : ViewStateObserver<SubmitQuestionResult>(disposables, stateLiveData, responseState) {

  private val presenter: BannerDetailViewModel = presenter

  override fun showMessage(message: String?) {
    showError(message, true)
    callback.onError(message ?: "")
  }

  /**
   * Only the response state reaches responseLiveData; the result goes to the banner, which opens its room.
   */
  override fun handleSuccess(it: SubmitQuestionResult, response: ViewState.Response) {
    presenter.responseLiveData.value = response
    callback.onResult(it, it.message)
  }

}
