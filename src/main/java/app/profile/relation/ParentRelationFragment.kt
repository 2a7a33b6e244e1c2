package app.profile.relation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.HeaderBinding
import app.databinding.ViewStateBinding
import app.pin.Dialogs
import app.ui.callbacks.DialogActionListener
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class ParentRelationFragment : BaseFragment<ProfileRelationViewModel, HeaderBinding>(), ViewState.ViewStateListener, ParentRelationAdapter.ParentRelationListener {

    override fun getLayoutId(): Int
        = R.layout.fragment_parent_relation
    override fun getInitialViewState(): ViewState.ViewStateListener
        = this
    override fun getContentView(): View?
        = mViewDataBinding.contentView
    override fun getStateBinding(): ViewStateBinding?
        = mViewDataBinding.stateBinding

    override fun initViews() {
        // The factory ignores modelClass and always builds ProfileRelationViewModel.
        val factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileRelationViewModel(repository) as T
            }
        }
        // Scoped to the activity, so the view model and its adapter outlive this fragment's view
        // and are shared by any fragment of the same activity that asks for this class.
        viewModel = ViewModelProvider(activity!!, factory).get(ProfileRelationViewModel::class.java)
    }

    override fun onDestroyHook() { }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before the adapter is attached, since onBindViewHolder dereferences listener
        // with !!.
        viewModel.adapter.listener = this
        mViewDataBinding.includedList.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = viewModel.adapter
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not added twice when it is recreated.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ParentRelationStateObserver<Any>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) { }

    /**
     * Any response tag triggers a fresh load of the relations.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadRelations()
    }

    override fun onDelete(view: View?, adapterPosition: Int) {
        // The row is read at click time; the dialog callback uses this captured item and position.
        val relationList = viewModel.adapter.profileRelationList[adapterPosition]
        Dialogs.showConfirmDialog(
            context!!,
            getString(R.string.delete_relation),
            getString(R.string.delete_relation_parent, relationList.parent?.name),
            getString(R.string.delete), getString(R.string.cancel),
            0,
            object : DialogActionListener {

                // The delete request is sent only from this callback; onDialogShown just closes
                // the dialog. The response is tagged GET_RELATION, the same tag a list load uses.
                override fun onDialogDismissed(dialog: Dialog) {
                    viewModel.apply {
                        val observer = RelationRemoveObserver(this, adapterPosition, disposables, stateLiveData, ViewState.Response.GET_RELATION)
                        repository.deleteChild(relationList.parentId).subscribe(observer)
                    }
                    dialog.dismiss()
                }

                override fun onDialogShown(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        ).show()
    }

    override fun onAdd(view: View?, adapterPosition: Int) {
        val message = getString(R.string.adding_success)
        // status 1 accepts the relation request
        sendRelationConfirmation(adapterPosition, 1, message)
    }

    override fun onCancel(view: View?, adapterPosition: Int) {
        val message = getString(R.string.adding_cancel)
        // status 99 refuses the relation request
        sendRelationConfirmation(adapterPosition, 99, message)
    }

    /**
     * The list reloads on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadRelations()
    }

    /**
     * Stores the id, message and status on the view model before sending, so the CONFIRM_RELATION
     * handler can show searchText. A status of 1 sends the body {"status":1}.
     */
    fun sendRelationConfirmation(adapterPosition: Int, status: Int, message: String) {
        val relationList = viewModel.adapter.profileRelationList[adapterPosition]
        viewModel.apply {
            relationId = relationList.id
            searchText = message
            responseCode = status
            val observer = RelationRemoveCodeObserver(this, adapterPosition, disposables, stateLiveData, ViewState.Response.CONFIRM_RELATION)
            // Cannot be null here because it was just assigned.
            val confirmationStatus = responseCode!!
            val token = repository.getToken()
            val map = LinkedHashMap<String, Any>()
            map["status"] = confirmationStatus
            // The raw Map adapter writes the Int as a JSON number, so the body is {"status":99}
            // rather than {"status":"99"}.
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
            // A media type without a charset makes OkHttp encode the string as UTF-8.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            repository.api.confirmationRelation(token, relationId, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }
}
