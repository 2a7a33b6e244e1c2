/*
 * Reacts to responses from the relation screen's view model. A relation load swaps the adapter
 * list and toggles the empty label, and a confirmation shows a snackbar and asks for a reload. It
 * works through the fragment's viewModel and mViewDataBinding.
 */
package app.profile.relation

import androidx.lifecycle.Observer
import app.util.setVisible
import app.util.showSnackbar
import mu.sekolah.android.widget.ViewState

class ParentRelationStateObserver<T>(private val fragment: ParentRelationFragment) : Observer<T> {

    override fun onChanged(v: T) {
        // Values must be ViewState.Response or null, or this cast throws; null and other responses
        // reach the empty else branch.
        val response = v as ViewState.Response?
        when (response) {
            // A null or empty list shows the empty label; an empty list also clears the adapter
            // contents.
            ViewState.Response.GET_RELATION -> {
                val relations = fragment.viewModel.relations
                if (relations == null || relations.isEmpty()) {
                    if (relations != null) {
                        val adapter = fragment.viewModel.adapter
                        adapter.profileRelationList = relations
                        adapter.notifyDataSetChanged()
                    }
                    fragment.mViewDataBinding.tvEmptyList.setVisible(true)
                } else {
                    val adapter = fragment.viewModel.adapter
                    adapter.profileRelationList = relations
                    adapter.notifyDataSetChanged()
                    fragment.mViewDataBinding.tvEmptyList.setVisible(false)
                }
            }
            ViewState.Response.CONFIRM_RELATION -> {
                val message = fragment.viewModel.searchText
                fragment.mViewDataBinding.root.showSnackbar(message)
                fragment.viewModel.loadRelations()
            }
            else -> {  }
        }
    }
}
