/*
 * Holds child-search state: the typed query, the last found child and the id sent in the add
 * request.
 */
package app.profile.relation.child

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.ChildData

class AddChildViewModel(
        val repository: ApiRepository
) : BaseViewModel() {
    var searchQuery = ""
    var childData: ChildData? = null
    var childId = 0
}
