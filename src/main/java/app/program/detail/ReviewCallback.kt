/*
 * Observer for a review list request: on success it replaces the view model's ratings, myReview
 * and nextUrl with the reply's values, leaving nextUrl empty when the reply has none, then posts
 * the response tag. Unlike the other callbacks here, it calls showError with an extra true
 * argument.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ReviewResult
import mu.sekolah.android.widget.ViewState

internal class ReviewCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<ReviewResult>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: ReviewResult, response: ViewState.Response) {
        viewModel.ratings = data.data?.ratings
        viewModel.myReview = data.data?.myReview
        viewModel.nextUrl = data.nextUrl ?: ""
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String) {
        showError(message, true)
    }
}
