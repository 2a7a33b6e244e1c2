/*
 * Lets the user pick which competency resources belong to one subject and save that choice. On
 * creation it builds a selectable adapter that shows all items and requests the edit data for the
 * subject id from the arguments. SubjectEditResponseObserver then fills the list from the
 * activity-scoped PortofolioViewModel. Every change to the checked resources is stored in the view
 * model and decides whether Save is enabled. Save opens a confirmation dialog whose listener calls
 * submitCompetencies, and the observer then finishes the activity with RESULT_OK.
 */
package app.portofolio.subject

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.ButtonBarBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.portfolio.content.CompetencyResourcesObserver
import app.portfolio.content.PortofolioViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource
import mu.sekolah.android.widget.ViewState

class SubjectEditFragment : BaseFragment<PortofolioViewModel, ButtonBarBinding>(),
    ViewState.ViewStateListener, CompetencyListener {

    var adapter: CompetencyAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // selectable and showAllItems are set before the adapter is attached. childListener
        // receives the adapter's CompetencyListener callbacks on this fragment.
        adapter = CompetencyAdapter(context!!).also {
            it.selectable = true
            it.showAllItems = true
            it.childListener = this
        }
        mViewDataBinding.footerBinding.recyclerView.setHasFixedSize(true)
        mViewDataBinding.footerBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                mViewDataBinding.footerBinding.recyclerView.context!!,
                RecyclerView.VERTICAL,
                false
            )
        mViewDataBinding.footerBinding.recyclerView.adapter = adapter
        // Each Save click builds and shows a new confirmation dialog. The submit happens only
        // through SubjectEditDialogListener.
        mViewDataBinding.btnSave.setOnClickListener {
            Dialogs.showConfirmDialog(
                context!!,
                getString(R.string.confirmation),
                getString(R.string.save_change),
                getString(R.string.save),
                getString(R.string.cancel),
                0,
                SubjectEditDialogListener(this)
            ).show()
        }
        // The response observer is registered on the view lifecycle before the first load starts.
        viewModel.responseLiveData.observe(viewLifecycleOwner, SubjectEditResponseObserver(this))
        loadPortofolioCompetencyEdit()
    }

    /**
     * Requests the edit data for viewModel.competencyId. Nothing is requested while
     * isActivityReady() is false.
     */
    private fun loadPortofolioCompetencyEdit() {
        if (isActivityReady()) {
            val portofolioViewModel = viewModel
            val observer = CompetencyResourcesObserver(
                portofolioViewModel,
                portofolioViewModel.disposables,
                portofolioViewModel.stateLiveData,
                ViewState.Response.GET_PORTOFOLIO_COMPETENCY_EDIT
            )
            val portofolioRepository = portofolioViewModel.repository
            // competencyId is set by initViews from the subject_id argument.
            val subjectId = portofolioViewModel.competencyId
            val token = portofolioRepository.preferences.getString("userToken", "")
            portofolioRepository.api.getPortofolioCompetencyEdit(token!!, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    override fun initViews() {
        val args = arguments
        // Scoped to the host activity, so this view model is shared with the list fragment there.
        // The factory creates it only if none exists yet.
        viewModel = ViewModelProvider(activity!!,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PortofolioViewModel(repository) as T
            }).get(PortofolioViewModel::class.java)
        // When arguments are null, competencyId keeps whatever value the shared view model already
        // holds. When arguments exist but lack subject_id, it becomes 0.
        args?.let {
            viewModel.competencyId = it.getInt("subject_id", 0)
        }
    }

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getContentView(): View? {
        return mViewDataBinding.contentLayout
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return mViewDataBinding.statusBinding
    }

    override fun getLayoutId(): Int = R.layout.fragment_portofolio_subject_edit

    override fun onStateMessage(message: String?, resp: ViewState.Response) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {
    }

    override fun onResourceClicked(
        resource: CompetencyResource,
        competency: Competency?,
        position: Int
    ) {
    }

    override fun onResourceChecked(resource: CompetencyResource, position: Int, checked: Boolean) {
    }

    override fun onItemClick(v: View, position: Int) {
    }

    /**
     * Replaces the view model's resource list with the one the adapter reports. Save is then
     * enabled only while hasCheckedCompetencies() is true.
     */
    override fun onResourcesChanged(resources: ArrayList<CompetencyResource>) {
        viewModel.competencyResources = resources
        mViewDataBinding.btnSave.isEnabled =
            viewModel.hasCheckedCompetencies()
    }

    override fun onShowAll(position: Int) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Each matching response repeats its request: the edit-data load for
        // GET_PORTOFOLIO_COMPETENCY_EDIT and submitCompetencies for SUBMIT_PORTOFOLIO_COMPETENCY.
        // Other responses are ignored.
        when (response) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY_EDIT -> {
                loadPortofolioCompetencyEdit()
            }
            ViewState.Response.SUBMIT_PORTOFOLIO_COMPETENCY -> {
                viewModel.submitCompetencies()
            }
            else -> {}
        }
    }
}
