package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProfileRelationList
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.widget.ViewState

class RelationObserver(
    private val viewModel: ProfileViewModel,
    disposable: y0.b.y.a,
    responseLiveData: u0.q.q<ViewState.Response>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        viewModel.messages.j(errorMessage)
        viewModel.viewState.j(ViewState.Response.GET_RELATION)
        showError(errorMessage, false)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        val result = it as ProfileRelationResult
        val list = arrayListOf<ProfileRelationList>()
        // Counts relations whose isConfirmed is the string "0"; any other value, including "1", is
        // skipped.
        for (i in result.data.indices) {
            if (result.data[i].isConfirmed == "0") {
                list.add(result.data[i])
            }
        }
        // Only the count is passed on; the filtered list itself is not kept.
        viewModel.loadingState.j(list.size)
        viewModel.responseLiveData.j(response)
    }
}
