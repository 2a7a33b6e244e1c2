/*
 * Loads a relation list through the repository and keeps it in a mutable list that the remove
 * observers in this package edit by position. A successful load replaces the list with a fresh
 * copy and posts the response key to responseLiveData so the screen can react.
 */
package app.profile.relation

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProfileRelationList
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.widget.ViewState

class ProfileRelationViewModel(val repository: ApiRepository) : BaseViewModel() {
    val adapter = ParentRelationAdapter()
    var relations = ArrayList<ProfileRelationList>()
    var pageIndex = 0
    var searchText = ""
    /**
     * Read by RelationRemoveCodeObserver when a remove succeeds; only the value 99 drops the row.
     */
    var responseCode: Int? = null
    var relationId = 0
    fun loadRelations() {
        repository.getRelation().subscribe(object : ViewStateObserver<ProfileRelationResult>(disposables, stateLiveData, ViewState.Response.GET_RELATION) {
            override fun showMessage(message: String) {
                showError(message, true)
            }

            override fun onSuccess(data: ProfileRelationResult, key: ViewState.Response) {
                relations = ArrayList(data.data)
                responseLiveData.value = key
            }
        })
    }
}
