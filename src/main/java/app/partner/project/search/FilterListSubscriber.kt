/*
 * Shows failures through showError with false. On success it casts the payload to
 * ProductListResult and stores it on the presenter via applyResult, which replaces the products
 * and next URL and posts the response.
 */
package app.partner.project.search

import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData

class FilterListSubscriber(private val presenter: ProductListPresenter, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response):
    ViewStateObserver<Any?>(disposables, stateLiveData, response) {
    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: Any?, response: ViewState.Response) {
        // The cast throws if the payload is not a ProductListResult.
        data as ProductListResult
        ProductListPresenter.applyResult(presenter, data, response)
    }
}
