/*
 * Handles the reply to the relation list request. It copies the data into a new list, installs
 * that list in both the view model and the adapter, and redraws. It then posts the response for
 * the fragment's empty-state observer.
 */
package app.profile.relation.child

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.widget.ViewState

class ChildLoadObserver(
    private val viewModel: ChildListViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<ProfileRelationResult>(
    disposables, stateLiveData, response
) {

    override fun showMessage(message: String?) {
        // Passes false as the second argument, where the delete observer passes true.
        showError(message, false)
    }

    override fun handleSuccess(t: ProfileRelationResult, message: ViewState.Response) {
        // One copy goes to the view model and to the adapter, so removals from either show in
        // both.
        val tempList = ArrayList(t.data)
        viewModel.relations = tempList

        with(viewModel.adapter) {
            relations = tempList
            notifyDataSetChanged()
        }
        viewModel.responseLiveData.value = message
    }
}
