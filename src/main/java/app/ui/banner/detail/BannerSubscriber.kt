/*
 * Receives the banner list response and publishes it into BannerViewModel: the banner data goes to
 * banners and the ticker goes to ticker, where BannerListObserver and BannerTickerObserver pick
 * them up. Failures only show an error through the base observer.
 */
package app.ui.banner.detail

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.BannerResult
import mu.sekolah.android.widget.ViewState

internal class BannerSubscriber(presenter: BannerViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, responseState: ViewState.Response)
  : ViewStateObserver<BannerResult>(disposables, stateLiveData, responseState) {

  private val presenter: BannerViewModel = presenter

  override fun showMessage(message: String?) {
    showError(message, true)
  }

  override fun handleSuccess(it: BannerResult, response: ViewState.Response) {
    presenter.banners.value = it.data
    presenter.ticker.value = it.ticker
  }

}
