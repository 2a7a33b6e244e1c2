/*
 * Handles the result of a relation remove call and drops the row at position only when the view
 * model's responseCode is 99; any other code, or null, leaves the list untouched.
 */
package app.profile.relation

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable

class RelationRemoveCodeObserver(private val viewModel: ProfileRelationViewModel, private val position: Int, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {
    override fun showMessage(message: String) {
        showError(message, true)
    }

    override fun onSuccess(data: DefaultResult, key: ViewState.Response) {
        // Read when the response arrives, so it reflects whatever value the view model holds at
        // that moment.
        val code = viewModel.responseCode
        // Only code 99 removes the item from the list
        if (code != null && code == 99) {
            val adapter = viewModel.adapter
            viewModel.relations.removeAt(position)
            adapter.notifyDataSetChanged()
        }
        viewModel.responseLiveData.value = key
    }
}
