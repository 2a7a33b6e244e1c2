/*
 * Shows one competency's portfolio detail: its title, description, avatar and a two-column grid of
 * items, with an update button in edit mode. initViews obtains the activity-scoped
 * PortofolioViewModel and copies the arguments into it. onActivityCreated sets up the grid, the
 * click handlers and DetailObserver, then calls loadDetail. loadDetail fetches the detail on an io
 * thread and hands the result on the main thread to a CompetencyDetailObserver bound to the view
 * model's disposables and state LiveData. Item clicks open a custom tab for web content or a
 * toolbar screen for the rest, and a RESULT_OK from that screen loads the detail again.
 */
package portofolio.subjectdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FragmentPortofolioSubjectDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.callbacks.ItemClickListener
import app.pin.Dialogs
import app.portfolio.content.CompetencyDetailObserver
import app.portfolio.content.PortofolioViewModel
import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.ui.portofolio.PortofolioContentType
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.ViewUtil
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A simple [BaseFragment] subclass.
 */
class SubjectDetailFragment :
    BaseFragment<PortofolioViewModel, FragmentPortofolioSubjectDetailBinding>(),
    ViewState.ViewStateListener,
    ItemClickListener {

    /**
     * Read from portofolio_edit_mode in initViews; it sets btnUpdate visibility and is passed on
     * to the item screen.
     */
    var editMode: Boolean = false

    /**
     * Created with the fragment instance and attached to the RecyclerView in onActivityCreated.
     */
    var adapter: PortofolioAdapter = PortofolioAdapter()

    init {
        // Routes item clicks from the adapter into this fragment's onItemClick.
        adapter.listener = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = viewDataBinding.includedHeader.recyclerView
        // Two columns, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = gridLayoutManager
        // With nested scrolling off, the grid scrolls with the enclosing content rather than on
        // its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter

        // Type 0 opens the edit screen and type 1 previews the avatar; see ActionClickListener.
        viewDataBinding.btnUpdate.setOnClickListener(ActionClickListener(0, this))
        viewDataBinding.ivAvatar.setOnClickListener(ActionClickListener(1, this))

        // Registered before the first load. DetailObserver fills the views when a response with
        // GET_PORTOFOLIO_COMPETENCY_DETAIL arrives.
        viewModel.responseLiveData.observe(viewLifecycleOwner, DetailObserver(this))
        loadDetail()
    }

    fun loadDetail() {
        // Nothing is requested while isActivityReady reports false.
        if (isActivityReady()) {
            val portofolioViewModel = viewModel
            val observer = CompetencyDetailObserver(
                portofolioViewModel,
                portofolioViewModel.disposables,
                portofolioViewModel.stateLiveData,
                ViewState.Response.GET_PORTOFOLIO_COMPETENCY_DETAIL
            )
            val repository = portofolioViewModel.repository
            // A profile id that is not yet set is sent as 0.
            val profileId = portofolioViewModel.profileId.value ?: 0
            // pendingRequests holds the resource_id argument and competencyId holds subject_id,
            // both set in initViews.
            val resourceId = portofolioViewModel.pendingRequests
            val subjectId = portofolioViewModel.competencyId
            // The token is read from preferences under userToken, defaulting to an empty string.
            val token = repository.preferences.getString("userToken", "")!!
            // The request runs on an io thread and its result reaches the observer on the main
            // thread.
            repository.api.getPortofolioCompetencyDetail(token, profileId, resourceId, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    /**
     * The fragment itself serves as the view-state listener.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    /**
     * The base class uses scrollView as the content and includedFooter for the loading and error
     * states.
     */
    override fun getContentView(): View = viewDataBinding.scrollView
    override fun getStateBinding(): LoadingErrorShimmerBinding = viewDataBinding.includedFooter

    override fun onDestroyHook() {

    }

    override fun onStateMessage(reference: String?, response: ViewState.Response) {

    }

    override fun getLayoutId(): Int
        = R.layout.fragment_portofolio_subject_detail

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only GET_PORTOFOLIO_COMPETENCY_DETAIL triggers a reload; every other response is ignored.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        when (response.ordinal) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY_DETAIL.ordinal -> loadDetail()
        }
    }

    override fun initViews() {
        val owner: ViewModelStoreOwner = requireActivity()
        // The factory ignores modelClass and builds a PortofolioViewModel from this fragment's
        // repository; it runs only when the store holds none.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PortofolioViewModel(repository) as T
        }
        // Reuses the view model kept in the activity's store, otherwise creates and stores a new one
        // Uses the same key format as ViewModelProvider's default key, so the instance in the
        // activity's store is shared.
        viewModel = ViewModelProvider(owner, factory).get(PortofolioViewModel::class.java)

        // Missing arguments default to 0, and to false for the edit flag.
        viewModel.pendingRequests = requireArguments().getInt("resource_id", 0)
        viewModel.competencyId = requireArguments().getInt("subject_id", 0)
        editMode = requireArguments().getBoolean("portofolio_edit_mode", false)

        // An explicit institution_id wins; otherwise the stored user profile's id is used, or 0
        // when no profile is stored.
        viewModel.profileId.value = (
            if (requireArguments().containsKey("institution_id"))
                arguments?.getInt("institution_id")
            else
                AppUtils.getUserProfile(sharedPreferences)?.id ?: 0
        )
    }

    override fun onItemClick(view: View, position: Int) {
        val bundle = Bundle()
        // The position comes from the listener set at bind time and indexes the current list.
        val portfolio = adapter.portofolios[position]
        // The bundle is built for every type but is only used by the non-WEB branch.
        bundle.putInt("fragment_index", 19)
        bundle.putParcelable("content_competency_portofolio", portfolio)
        bundle.putBoolean("portofolio_edit_mode", editMode)
        bundle.putInt("subject_id", viewModel.competencyId)
        bundle.putString("portofolio_type", "competency")

        // WEB opens contentUrl in a custom tab, using an empty string if it is null. Other
        // types open the toolbar screen with code PORTOFOLIO_EDIT_REQUEST_CODE.
        when (portfolio.contentTypeEnum?.ordinal) {
            PortofolioContentType.WEB.ordinal -> ViewUtil.openCustomTab(requireContext(), portfolio.contentUrl ?: "", false)
            else -> openScreenForResult(
                PortofolioToolbarActivity::class.java,
                bundle,
                Constant.PORTOFOLIO_EDIT_REQUEST_CODE
            )
        }
    }

    /**
     * Only RESULT_OK with request code PORTOFOLIO_EDIT_REQUEST_CODE reloads the detail. A cancelled screen leaves the list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constant.PORTOFOLIO_EDIT_REQUEST_CODE -> loadDetail()
            }
        }
    }

    /**
     * Handles the two header actions: type 0 opens the edit screen for the whole detail, and any
     * other type previews the avatar.
     */
    class ActionClickListener(
        val type: Int,
        val fragment: SubjectDetailFragment
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Sends fragment_index 20 with the detail as a parcelable, which is null if the detail
            // has not loaded yet.
            if (type == 0) {
                val bundle = Bundle()
                bundle.putInt("fragment_index", 20)
                bundle.putString(
                    "toolbar_title",
                    fragment.viewModel.competencyDetail?.title ?: fragment.getString(R.string.empty_string)
                )
                bundle.putString("portofolio_type", "competency")
                bundle.putParcelable(
                    "content_competency_portofolio",
                    fragment.viewModel.competencyDetail
                )
                fragment.openScreenForResult(
                    PortofolioToolbarActivity::class.java,
                    bundle,
                    Constant.PORTOFOLIO_EDIT_REQUEST_CODE
                )
            } else if (!fragment.viewModel.competencyDetail?.avatar.isNullOrEmpty()) {
                // Previews the raw avatar path, not the thumbnail URL built in DetailObserver.
                Dialogs.showUrlPreview(
                    fragment.requireContext(),
                    fragment.viewModel.competencyDetail?.avatar ?: fragment.getString(R.string.empty_string)
                ).show()
            }
        }
    }
}
