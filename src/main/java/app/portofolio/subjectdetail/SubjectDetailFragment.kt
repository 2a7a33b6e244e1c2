/*
 * Drives the subject portfolio screen. initViews reads the arguments into an activity-scoped
 * PortofolioViewModel, and onActivityCreated wires the grid, the buttons and the response
 * observer, then requests the subject detail. The request is delivered on the main thread to an
 * observer built from the view model. SubjectDetailObserver then fills the header and the adapter
 * from viewModel.subjectDetail. Card taps come back through onItemClick, which opens either a web
 * view or the portfolio screen.
 */
package app.portofolio.subjectdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.FragmentPortofolioSubjectDetailBinding
import app.databinding.LoadingErrorShimmerBinding
import app.portfolio.content.PortofolioViewModel
import app.ui.callbacks.ItemClickListener
import app.util.getUserProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.portofolio.PortofolioContentType
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

/**
 * Shows one subject's portfolio with its items in a two-column grid. The list reloads when a
 * detail response arrives or when a screen opened with request code PORTOFOLIO_EDIT_REQUEST_CODE returns RESULT_OK.
 */
class SubjectDetailFragment : BaseFragment<PortofolioViewModel, FragmentPortofolioSubjectDetailBinding>(), ViewState.ViewStateListener, ItemClickListener {

    override fun getLayoutId() = R.layout.fragment_portofolio_subject_detail

    override fun onResponseReceived(response: ViewState.Response) {
        if (response == ViewState.Response.GET_PORTOFOLIO_SUBJECT_DETAIL) {
            loadPortofolios()
        }
    }
    
    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun getContentView(): View {
        return mViewDataBinding.scrollView
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
       return mViewDataBinding.includedFooter
    }

    override fun initViews() {

        // The factory builds the view model from repository; scoping it to the activity lets
        // fragments of the same activity share one instance.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PortofolioViewModel(repository) as T
            }
        }).get(PortofolioViewModel::class.java)

        // resource_id is stored in pendingRequests and sent as the third request argument; missing
        // keys default to 0.
        viewModel.pendingRequests = requireArguments().getInt("resource_id", 0)
        viewModel.subjectId = requireArguments().getInt("subject_id", 0)
        portofolioEditMode = requireArguments().getBoolean("portofolio_edit_mode", false)

        // An explicit institution_id wins; otherwise the stored user profile's id is used, or 0
        // when there is no profile.
        val profileId = if (requireArguments().containsKey("institution_id")) {
            arguments?.getInt("institution_id")
        } else {
            val profile = sharedPreferences.getUserProfile()
            profile?.id ?: 0
        }
        viewModel.profileId.value = profileId
    }
    
    /**
     * Created when the fragment is constructed, and registers the fragment as the receiver of card
     * taps.
     */
    val adapter = PortofolioAdapter().apply { this.onItemClickListener = this@SubjectDetailFragment }
    /**
     * Set from portofolio_edit_mode in initViews; it decides the update button's visibility and is
     * passed on to opened items.
     */
    var portofolioEditMode: Boolean = false;

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.includedHeader.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context!!, 2, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = this@SubjectDetailFragment.adapter
        }

        // Types 0 and 1 select the edit action and the avatar preview in
        // SubjectDetailActionListener.
        mViewDataBinding.btnUpdate.setOnClickListener(SubjectDetailActionListener(0, this))

        mViewDataBinding.ivAvatar.setOnClickListener(SubjectDetailActionListener(1, this))

        // Tied to the view lifecycle so updates stop when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, SubjectDetailObserver<ViewState.Response>(this))

        loadPortofolios()
    }

    private fun loadPortofolios() {
        // Skips the request unless isActivityReady returns true; a missing profile id is sent as
        // 0.
        if (isActivityReady()) {
            val observer = app.portfolio.content.SubjectDetailObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.GET_PORTOFOLIO_SUBJECT_DETAIL)
            val profileId = viewModel.profileId.value ?: 0
            val token = viewModel.repository.preferences.getString("userToken", "")!!
            // The call runs on the io scheduler, and its result is observed on the main thread,
            // where view updates are allowed.
            viewModel.repository.api.getPortofolioSubjectDetail(token, profileId, viewModel.pendingRequests, viewModel.subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    override fun onItemClick(v: View, position: Int) {
        val args = Bundle().apply {
            // position comes from the card's click listener and indexes the current list;
            // fragment_index 18 and the selected item go to the opened screen.
            val selected = adapter.portofolios[position]
            putInt("fragment_index", 18)
            putParcelable("content_subject_portofolio", selected)
            putBoolean("portofolio_edit_mode", portofolioEditMode)
            putInt("subject_id", viewModel.subjectId)
            putString("portofolio_type", "subject")
        }

        val portofolio = adapter.portofolios[position]
        // WEB is the web page content type
        if (portofolio.contentTypeEnum?.ordinal == PortofolioContentType.WEB.ordinal) {
            args.apply {
                putString("toolbar_title", portofolio.caption)
                putString("web_url", portofolio.contentUrl)
            }
            openScreen(WebViewActivity::class.java, args)
        } else {
            openScreenForResult(PortofolioToolbarActivity::class.java, args, Constant.PORTOFOLIO_EDIT_REQUEST_CODE)
        }
        
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code PORTOFOLIO_EDIT_REQUEST_CODE is also used by the update button, so both paths reload on success.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.PORTOFOLIO_EDIT_REQUEST_CODE) {
            loadPortofolios()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {

    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        TODO("Not yet implemented")
    }

}
