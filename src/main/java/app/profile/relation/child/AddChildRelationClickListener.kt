/*
 * When clicked, sends the add-child request for the last searched child, with the result routed
 * through AddChildRelationObserver tagged ADD_CHILD.
 */
package app.profile.relation.child

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.widget.ViewState

class AddChildRelationClickListener(private val fragment: SearchChildFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.apply {
            // With no searched child the request is sent with id 0.
            childId = childData?.id ?: 0
            val observer = AddChildRelationObserver(this, disposables, stateLiveData, ViewState.Response.ADD_CHILD)
            repository.api.addRelationChild(repository.getToken(), childId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }
}
