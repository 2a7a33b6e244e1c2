/*
 * Holds the shared adapter and relation list and starts the calls that fill or shrink them. Each
 * call builds a fresh observer over the shared disposables and state LiveData. Both calls tag
 * their results GET_RELATION, so the empty-state check runs after loads and deletes alike.
 */
package app.profile.relation.child

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.ProfileRelationList
import mu.sekolah.android.widget.ViewState

class ChildListViewModel(val repository: ApiRepository) : BaseViewModel() {
    val adapter = ChildRelationAdapter()
    var relations: ArrayList<ProfileRelationList> = ArrayList()

    fun loadRelations() {
        val observer = ChildLoadObserver(this, disposables, stateLiveData, ViewState.Response.GET_RELATION)
        repository.getRelation().subscribe(observer)
    }

    fun deleteChild(childId: Int, position: Int) {
        val observer = ChildDeleteObserver(this, position, disposables, stateLiveData, ViewState.Response.GET_RELATION)
        repository.deleteChild(childId).subscribe(observer)
    }
}
