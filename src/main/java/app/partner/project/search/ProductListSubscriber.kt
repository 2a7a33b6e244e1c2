/*
 * Shows failures through showError with false. On success it casts the payload to
 * ProductListResult and hands it to applyResult, which replaces the presenter's products and next
 * URL and posts the response.
 */
package app.partner.project.search

import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData

class ProductListSubscriber(private val presenter: ProductListPresenter, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response):
    ViewStateObserver<Any?>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: Any?, response: ViewState.Response) {
        data as ProductListResult
        ProductListPresenter.applyResult(presenter, data, response)
    }
}
