/*
 * Handles the reply to a child deletion. On success it drops the row at the captured position from
 * the view model's list and redraws the whole adapter. It then posts the response so the list
 * fragment's observers react.
 */
package app.profile.relation.child

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class ChildDeleteObserver(
    private val viewModel: ChildListViewModel,
    private val position: Int,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<DefaultResult>(
    disposables, stateLiveData, response
) {

    override fun showMessage(message: String?) {
        // Unlike the load observer, errors here pass true as the second argument.
        showError(message, true)
    }

    override fun handleSuccess(t: DefaultResult, message: ViewState.Response) {
        with(viewModel.adapter) {
            viewModel.relations.apply {
                removeAt(position)
            }
            notifyDataSetChanged()
        }
        viewModel.responseLiveData.value = message
    }
}
