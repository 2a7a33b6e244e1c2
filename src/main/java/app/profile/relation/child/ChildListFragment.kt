/*
 * Shows child relations in a list backed by an activity-scoped view model, with an add button and
 * a delete action on each row. The list loads on every resume and again on each state response.
 * Results flow through the observers into the shared adapter, and the GET_RELATION response posted
 * on responseLiveData drives the empty-state layout. A confirmation dialog appears before the view
 * model sends a deletion.
 */
package app.profile.relation.child

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ImageButtonRowBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ChildListFragment :
    BaseFragment<ChildListViewModel, ImageButtonRowBinding>(),
    ChildRelationAdapter.OnDeleteClickListener,
    ViewState.ViewStateListener {

    override fun getContentView(): View
        = viewDataBinding.container

    override fun getStateBinding(): LoadingErrorShimmerBinding
        = viewDataBinding.include

    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    override fun getLayoutId(): Int
        = R.layout.fragment_profile_child

    override fun initViews() {
        // The factory passes the repository and the view model is scoped to the activity, so
        // fragments of the same activity share one ChildListViewModel, with its single adapter and
        // list.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChildListViewModel(repository) as T
            }
        }).get(ChildListViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener must be set before the adapter is attached, because the adapter's bind step
        // dereferences it with !!.
        viewModel.adapter.listener = this
        viewDataBinding.include2.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = viewModel.adapter
        }
        viewDataBinding.btnAddChild.setOnClickListener(AddChildClickListener(this))
        viewModel.responseLiveData.observe(viewLifecycleOwner, EmptyStateObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list when the user returns from the add-child screen.
        viewModel.loadRelations()
    }

    override fun onStateMessage(message: String?, state: ViewState.Response) {}

    override fun onDeleteClick(position: Int) {
        // The relation is read before the dialog opens, so its name fills the message and its
        // childId goes to the delete call.
        val relation = viewModel.adapter.relations[position]
        Dialogs.showConfirmDialog(context!!,
            getString(R.string.delete_relation),
            getString(R.string.delete_relation_child, relation.child?.name),
            getString(R.string.delete),
            getString(R.string.cancel)
            , 0, listener = object :

                DialogActionListener {
                override fun onDialogShown(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onDialogDismissed(dialog: Dialog) {
                    viewModel.deleteChild(relation.childId, position)
                    dialog.dismiss()
                }
            }).show()
    }

    override fun onResponseReceived(state: ViewState.Response) {
        viewModel.loadRelations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {}
}
