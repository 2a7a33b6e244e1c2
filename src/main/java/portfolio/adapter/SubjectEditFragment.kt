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
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z
import y0.b.x.a.a

/**
 * Lets the user pick subjects for viewModel.subjectId. The save button is enabled only while at
 * least one subject is checked.
 */
class SubjectEditFragment : BaseFragment<PortofolioViewModel, ButtonBarBinding>(), ViewState.ViewStateListener,
        ChildListener {

    var adapter: SubjectAdapter? = null

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        // The adapter is configured for selection and showing all items, and reports to this
        // fragment, which keeps the save button in step with the checks.
        adapter = SubjectAdapter(k1()!!).apply {
            selectable = true
            showAll = true
            childListener = this@SubjectEditFragment
        }
        mViewDataBinding.footerBinding.recyclerView.apply {
            setHasFixedSize(true)
            context!!
            layoutManager = LinearLayoutManager(1, false)
            adapter = this@SubjectEditFragment.adapter
        }
        mViewDataBinding.btnSave.setOnClickListener {
            val dialog = Dialogs.showConfirmDialog(k1()!!, w1(R.string.confirmation), w1(R.string.save_change),
                    w1(R.string.save), w1(R.string.cancel),
                    0, ConfirmDialogCallback(this))
            dialog.show()
        }
        viewModel.responseLiveData.e(y1(), ResponseObserver(this))
        loadSubjectEdit()
    }

    /**
     * Does nothing while the activity is not ready and does not retry later. The callback reports
     * GET_PORTOFOLIO_SUBJECT_EDIT through the view model's error and loading states.
     */
    fun loadSubjectEdit() {
        if (isActivityReady()) {
            val model = viewModel
            val observer = SubjectLoadCallback(model, model.errorState, model.loadingState,
                    ViewState.Response.GET_PORTOFOLIO_SUBJECT_EDIT)
            val repository = model.repository
            val subjectId = model.subjectId
            val token = repository.preferences.getString("userToken", "")
            repository.api.getPortofolioSubjectEdit(token!!, subjectId)
                    .subscribeOn(y0.b.f0.a.b)
                    .observeOn(a.a())
                    .subscribe(observer)
        }
    }

    override fun getLayoutId() = R.layout.fragment_portofolio_subject_edit

    override fun getContentView() = mViewDataBinding.contentLayout

    override fun getStateBinding() = mViewDataBinding.statusBinding

    override fun getInitialViewState() = this

    /**
     * The view model is updated before the button check, so hasCheckedSubjects() sees the latest
     * resources. When nothing is checked, the button cannot submit.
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

    /**
     * The branches match on enum ordinals, so inserting or reordering ViewState.Response constants
     * changes which response triggers each action. All other responses are ignored.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        // 29 reloads the subjects, 30 submits the selection
        when (response.ordinal) {
            29 ->
                loadSubjectEdit()
            30 ->
                viewModel.submitSubjects()
            else -> {
            }
        }
    }

    override fun initViews() {
        val args = k_3
        val activity = h1()!!
        val factory: y = object : y {
            override fun <T : x> a(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PortofolioViewModel(getRepository()) as T
            }
        }
        // Reuses the activity-scoped view model or creates it through the factory
        val store = activity.K0()
        // Local and anonymous classes have no canonical name, so they cannot form a key.
        val canonicalName = PortofolioViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key uses the default key format of androidx ViewModelProvider, so a default
        // provider in the same store for this class gets the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = store.a[key]
        // A new model is created only when the key is empty or holds another type. Otherwise the
        // instance already in the store is reused.
        if (!PortofolioViewModel::class.java.isInstance(model)) {
            model = if (factory is z) factory.b(key, PortofolioViewModel::class.java)
            else factory.a(PortofolioViewModel::class.java)
            // Any entry displaced under this key has a() called on it.
            store.a.put(key, model)?.a()
        }
        viewModel = model as PortofolioViewModel
        // Without arguments, the subjectId left in the shared view model from an earlier screen
        // stays in effect. A missing "subject_id" becomes 0.
        args?.let {
            viewModel.subjectId = it.getInt("subject_id", 0)
        }
    }

    override fun onDestroyHook() {
    }

    override fun R1() {
        super.R1()
    }

}
