package app.ui.banner.detail

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState

internal class BannerQuestionSubscriber(presenter: BannerDetailViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, responseState: ViewState.Response)
  : ViewStateObserver<SubmitQuestionResult>(disposables, stateLiveData, responseState) {

  private val presenter: BannerDetailViewModel = presenter

  override fun showMessage(message: String?) {
    showError(message, true)
  }

  /**
   * Only the response state reaches responseLiveData; the SubmitQuestionResult body is not kept.
   */
  override fun handleSuccess(it: SubmitQuestionResult, response: ViewState.Response) {
    presenter.responseLiveData.value = response
  }

}
