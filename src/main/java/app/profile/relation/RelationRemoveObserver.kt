/*
 * Handles a successful relation remove by dropping the row at the given position from the shared
 * relations list, refreshing the adapter and posting the response key; errors are shown through
 * showError.
 */
package app.profile.relation

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable

class RelationRemoveObserver(private val viewModel: ProfileRelationViewModel,
                             private val position: Int,
                             disposables: CompositeDisposable,
                             stateLiveData: MutableLiveData<ViewState>,
                             response: ViewState.Response)
    : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {
    override fun showMessage(message: String) {
        showError(message, true)
    }

    override fun onSuccess(data: DefaultResult, key: ViewState.Response) {
        val adapter = viewModel.adapter
        // position must still be a valid index, or removeAt throws IndexOutOfBoundsException, for
        // example position 3 on a 3-item list.
        viewModel.relations.removeAt(position)
        adapter.notifyDataSetChanged()
        viewModel.responseLiveData.value = key
    }
}
