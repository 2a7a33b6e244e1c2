/*
 * Edit screen that lists one subject's items through a selectable SubjectAdapter with showAll set,
 * and saves the selection. loadSubjectEdit fetches the data for viewModel.subjectId, which
 * initViews reads from the arguments into the activity-scoped PortofolioViewModel. Each
 * onResourcesChanged from the adapter stores the resources in the view model and re-enables Save
 * only while hasCheckedSubjects holds. Save goes through a confirmation dialog whose
 * ConfirmDialogCallback calls viewModel.submitSubjects.
 */
package portfolio.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ButtonBarBinding
import app.base.BaseFragment
import app.portfolio.content.PortofolioViewModel
import app.portfolio.content.SubjectLoadCallback
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubjectEditFragment : BaseFragment<PortofolioViewModel, ButtonBarBinding>(), ViewState.ViewStateListener,
        ChildListener {

    /**
     * Created in onActivityCreated and null before that.
     */
    var adapter: SubjectAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Configures the adapter for choosing items. This fragment receives its child callbacks,
        // of which only onResourcesChanged does anything here.
        adapter = SubjectAdapter(context!!).apply {
            selectable = true
            showAll = true
            childListener = this@SubjectEditFragment
        }
        mViewDataBinding.footerBinding.recyclerView.apply {
            setHasFixedSize(true)
            context!!
            // Orientation 1 is vertical, and the list is not reversed.
            layoutManager = LinearLayoutManager(context!!, 1, false)
            adapter = this@SubjectEditFragment.adapter
        }
        // Save does not submit directly: it shows a confirmation dialog whose
        // ConfirmDialogCallback calls viewModel.submitSubjects when the dialog is dismissed.
        mViewDataBinding.btnSave.setOnClickListener {
            val dialog = Dialogs.showConfirmDialog(context!!, getString(R.string.confirmation), getString(R.string.save_change),
                    getString(R.string.save), getString(R.string.cancel),
                    0, ConfirmDialogCallback(this))
            dialog.show()
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // first load starts right after.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        loadSubjectEdit()
    }

    /**
     * Does nothing unless isActivityReady. The request uses the userToken preference, with an
     * empty string as fallback, and runs on the io scheduler. Its result is delivered on the main
     * thread to SubjectLoadCallback, which receives the view model's disposables and stateLiveData
     * and the GET_PORTOFOLIO_SUBJECT_EDIT tag.
     */
    fun loadSubjectEdit() {
        if (isActivityReady()) {
            val model = viewModel
            val observer = SubjectLoadCallback(model, model.disposables, model.stateLiveData,
                    ViewState.Response.GET_PORTOFOLIO_SUBJECT_EDIT)
            val repository = model.repository
            val subjectId = model.subjectId
            val token = repository.preferences.getString("userToken", "")
            repository.api.getPortofolioSubjectEdit(token!!, subjectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    override fun getLayoutId() = R.layout.fragment_portofolio_subject_edit

    override fun getContentView() = mViewDataBinding.contentLayout

    override fun getStateBinding() = mViewDataBinding.statusBinding

    override fun getInitialViewState() = this

    /**
     * Keeps the adapter's latest resources in the view model and re-derives the Save state from
     * them, so Save is disabled whenever hasCheckedSubjects is false.
     */
    override fun onResourcesChanged(subjectResources: ArrayList<SubjectResource>) {
        viewModel.subjectResources = subjectResources
        val button = mViewDataBinding.btnSave
        button.isEnabled = viewModel.hasCheckedSubjects()
    }

    override fun onChildViewClick(view: View, position: Int) {
    }

    override fun onShowAllChanged(checkedState: Int) {
    }

    override fun onChildClick(subjectResource: SubjectResource, subject: Subject?, position: Int) {
    }

    override fun onChildCheckedChanged(subjectResource: SubjectResource, position: Int, checkedState: Boolean) {
    }

    override fun onStateMessage(message: String?, state: ViewState.Response) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // GET_PORTOFOLIO_SUBJECT_EDIT reloads the subjects, SUBMIT_PORTOFOLIO_SUBJECT submits the selection
        when (response.ordinal) {
            ViewState.Response.GET_PORTOFOLIO_SUBJECT_EDIT.ordinal ->
                loadSubjectEdit()
            ViewState.Response.SUBMIT_PORTOFOLIO_SUBJECT.ordinal ->
                viewModel.submitSubjects()
            else -> {
            }
        }
    }

    /**
     * activity!! throws if the fragment is detached. The factory runs only when the activity's
     * store holds no PortofolioViewModel yet, and it builds one from the fragment's repository.
     */
    override fun initViews() {
        val args = arguments
        val activity = activity!!
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PortofolioViewModel(repository) as T
            }
        }
        // Reuses the activity-scoped view model or creates it through the factory
        viewModel = ViewModelProvider(activity, factory).get(PortofolioViewModel::class.java)
        // With arguments present, subjectId is overwritten, or set to 0 if the key is missing.
        // With no arguments, the view model keeps its previous subjectId.
        args?.let {
            viewModel.subjectId = it.getInt("subject_id", 0)
        }
    }

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
