/*
 * Shows the signed-in user's programs in a two-column grid. It loads either the full list or a
 * search result from the API, depending on the query taken from the search field. loadDradelio is
 * the single fetch path: onResume, swipe refresh, a sign-in result and onResponseReceived (through
 * reloadWithQuery) all reach it. Results flow into observers tied to the view model's disposable
 * container and state live data. loadDradelio relies on viewModel and its userId, which initViews
 * sets, and on viewModel.query, which onActivityCreated and reloadWithQuery copy from the search
 * field. A two-step guide, first the search bar and then the calendar icon, is shown to signed-in
 * users, and dradelioGuideType tracks which step is current.
 */
package mu.sekolah.android.ui.dradelio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.getUserProfile
import app.util.isLoggedIn
import app.util.setLightStatusBar
import app.util.visible
import app.databinding.FragmentDradelioBinding
import app.databinding.LoadingErrorShimmerBinding
import app.ui.callbacks.ItemClickListener
import app.base.TwoActionClickListener
import app.dradelio.ui.AvatarClickListener
import app.dradelio.ui.CalendarClickListener
import app.dradelio.ui.EndlessScrollListener
import app.dradelio.ui.DradelioAdapter
import app.dradelio.ui.DradelioObserver
import app.dradelio.ui.DradelioResponseObserver
import app.dradelio.ui.DradelioViewModel
import app.dradelio.ui.SearchEditorActionListener
import app.dradelio.ui.SearchDradelioObserver
import app.dradelio.ui.SearchTextWatcher
import app.ui.loadUrl
import app.pin.guide.GuideView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.BottomSheetItemModel
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.guide.config.DismissType
import mu.sekolah.android.widget.guide.config.Gravity
import unnamed.DradelioSearchClickListener

/**
 * Acts as its own view-state, item-click and refresh listener, and is passed as `this` to each
 * search, scroll, avatar and calendar listener wired in onActivityCreated.
 */
class DradelioFragment : BaseOnBoardingFragment<DradelioViewModel, FragmentDradelioBinding>(),
    ViewState.ViewStateListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    var guideShown = false
    /**
     * Current guide step. It is null until the search guide has been built, then SEARCH, then
     * CALENDAR. handleGuideView and handleNextGuideView both branch on it.
     */
    var dradelioGuideType: DradelioGuide? = null
    /**
     * One adapter for the fragment's life. onItemClick indexes its productList by the clicked
     * position, so that list must match what the grid shows.
     */
    var adapter = DradelioAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_dradelio

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getContentView(): View = mViewDataBinding.layoutContent

    /**
     * Does nothing when signed out. An empty query fetches the full list and reports GET_DRADELIO;
     * any other query is searched and reports SEARCH_DRADELIO. Both requests run on the IO
     * scheduler and deliver on the main thread. For example, "" goes to getDradelio, "math" goes
     * to searchDradelio, and "a.b" sends nothing at all.
     */
    fun loadDradelio() {
        if (sharedPreferences.isLoggedIn()) {
            val model = viewModel
            val searchObserver = SearchDradelioObserver(
                model,
                model.compositeDisposable,
                model.stateLiveData,
                ViewState.Response.SEARCH_DRADELIO
            )
            // A query containing a dot is not sent to the server
            if (!model.query.contains(".")) {
                if (model.query.isEmpty()) {
                    val observer = DradelioObserver(
                        model,
                        model.compositeDisposable,
                        model.stateLiveData,
                        ViewState.Response.GET_DRADELIO
                    )
                    val repository = model.repository
                    val userId = model.userId
                    // The token is read from preferences on every call, so a token stored after an
                    // earlier call is picked up by the next one.
                    val token = repository.preferences.getString("userToken", "")
                    repository.api.getDradelio(token!!, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                } else {
                    val repository = model.repository
                    val query = model.query
                    val userId = model.userId
                    val token = repository.preferences.getString("userToken", "")
                    repository.api.searchDradelio(token!!, userId, query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchObserver)
                }
            }
        }
    }

    /**
     * The empty state is set up first and hides itself if products already exist. The avatar and
     * name are then handled, every listener is wired, and only after that do the guide and the
     * email check run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = getString(R.string.no_program_yet)
        val description = getString(R.string.no_program_desc)
        // Passing GET_DRADELIO makes the empty state's button visible; see showEmptyState.
        showEmptyState(title, description, ViewState.Response.GET_DRADELIO)

        mViewDataBinding.ivAvatar.visible = false
        mViewDataBinding.tvUsername.visible = false

        // The avatar and username start hidden and are shown only when getChildren has entries. A
        // missing profile falls back to an empty avatar URL and the label "Pilih User".
        if (!getChildren().isNullOrEmpty()) {
            val avatar = sharedPreferences.getUserProfile()?.avatar ?: ""
            val name = sharedPreferences.getUserProfile()?.name ?: "Pilih User"
            mViewDataBinding.ivAvatar.visible = true
            mViewDataBinding.tvUsername.visible = true
            mViewDataBinding.tvUsername.text = name

            // skipMemoryCache keeps Glide from serving this avatar from its in-memory cache.
            Glide.with(context!!)
                .load(avatar)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle)
                        .skipMemoryCache(true)
                )
                .into(mViewDataBinding.ivAvatar)
        }

        viewModel.responseLiveData.observe(viewLifecycleOwner, DradelioResponseObserver(this))
        // Seeds the query with the field's current text, so the first load uses whatever the
        // search field holds.
        viewModel.query = mViewDataBinding.layoutSearch.etSearch.text.toString()
        // The same listener class serves the search icon, the clear button and the sign-in card;
        // only the first argument (0, 1 or 2) differs between them.
        mViewDataBinding.layoutSearch.ivSearch.setOnClickListener(
            DradelioSearchClickListener(
                0,
                this
            )
        )

        mViewDataBinding.layoutSearch.etSearch.addTextChangedListener(SearchTextWatcher(this))
        mViewDataBinding.layoutSearch.clearSearch.setOnClickListener(
            DradelioSearchClickListener(
                1,
                this
            )
        )
        mViewDataBinding.layoutNotSignIn.cvAccess.setOnClickListener(
            DradelioSearchClickListener(
                2,
                this
            )
        )
        mViewDataBinding.layoutSearch.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(
                this
            )
        )
        mViewDataBinding.ivAvatar.setOnClickListener(AvatarClickListener(this))
        adapter.mItemClickListener = this
        mViewDataBinding.srlFindItem.setOnRefreshListener(this)
        // Two columns, scrolling vertically. The same layout manager is also handed to
        // EndlessScrollListener below.
        val layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
        mViewDataBinding.presenter.rvList.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = this@DradelioFragment.adapter
            addOnScrollListener(
                EndlessScrollListener(
                    this,
                    layoutManager,
                    this@DradelioFragment,
                    layoutManager
                )
            )
        }

        mViewDataBinding.ivCalendar.setOnClickListener(CalendarClickListener(this))

        // The guide runs only for signed-in users whose DRADELIO guide flag is still false.
        if (sharedPreferences.isLoggedIn() && sharedPreferences.getBoolean(
                Constant.AppGuideType.DRADELIO.value,
                false
            ).not()
        ) {
            val guideTitle = getString(R.string.search_dradelio_guide_title)
            val guideDesc = getString(R.string.search_dradelio_guide_desc)
            handleGuideView(
                mViewDataBinding.layoutSearch.containerSearch,
                guideTitle,
                guideDesc,
                R.drawable.ic_big_search
            )
            // This is set after handleGuideView returns. While the first step is built,
            // dradelioGuideType is still null, so that step gets the button_skip and button_next
            // labels. The calendar step, built while the type is SEARCH, gets empty_string and
            // button_finish.
            dradelioGuideType = DradelioGuide.SEARCH
        }

        // `!= true` treats a missing profile the same as an unverified email, so both send a
        // signed-in user to email verification.
        if (sharedPreferences.isLoggedIn() && sharedPreferences.getUserProfile()?.isEmailVerified != true
        )
            startEmailVerification(false, Constant.APP_DEEPLINK_HOME)
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.layoutState


    /**
     * Runs on every return to the screen. It shows either the sign-in card, or the search bar with
     * the calendar icon, based on the current sign-in state, then reloads so a sign-in made
     * elsewhere takes effect here.
     */
    override fun onResume() {
        super.onResume()
        mViewDataBinding.layoutNotSignIn.tvTitleNotSignIn.text = getString(R.string.title_verification_my_program)
        if (sharedPreferences.isLoggedIn().not()) {
            mViewDataBinding.layoutNotSignIn.containerNotSignin.visible = true
            mViewDataBinding.layoutSearch.containerSearch.visible = false
            mViewDataBinding.ivCalendar.visible = false
        } else {
            mViewDataBinding.layoutNotSignIn.containerNotSignin.visible = false
            mViewDataBinding.layoutSearch.containerSearch.visible = true
            mViewDataBinding.ivCalendar.visible = true
        }
        loadDradelio()
    }

    /**
     * Hides the soft keyboard before leaving. It then opens the program detail with the clicked
     * item's id, the current userId and the ENROLLED access type.
     */
    override fun onItemClick(v: View, position: Int) {
        val activity = activity!!
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            activity.window.decorView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        val bundle = Bundle()
        bundle.putString("program_id", adapter.productList[position].id.toString())
        bundle.putString("user_id", viewModel.userId)
        bundle.putSerializable("program_detail_access_type", ProgramDetailAccessType.ENROLLED)
        openProgramWith(bundle)
    }


    /**
     * Builds and shows one guide step on `anchor`, or does nothing when anchor is null. The button
     * labels depend on dradelioGuideType at the moment of the call. The built guide is kept in
     * guideView.
     */
    fun handleGuideView(
        anchor: View?,
        title: String,
        desc: String,
        resourceId: Int
    ) {
        val btnSkipTitle = getString(
            if (dradelioGuideType == DradelioGuide.SEARCH) R.string.empty_string else R.string.button_skip
        )

        val btnNextTitle = getString(
            if (dradelioGuideType == DradelioGuide.SEARCH) R.string.button_finish else R.string.button_next
        )
        if (anchor != null) {
            val context = context
            // The first action advances through handleNextGuideView. The second marks the
            // DRADELIO guide as shown.
            val listener = TwoActionClickListener(::handleNextGuideView) {
                setAppGuideShown(Constant.AppGuideType.DRADELIO)
            }
            val guide = GuideView(context, anchor, null)
            guide.gravity = Gravity.auto
            guide.dismissType = DismissType.blockAll
            val density = context!!.resources.displayMetrics.density
            guide.setButtonNextText(btnNextTitle)
            guide.setButtonSkipText(btnSkipTitle)
            guide.setTitle(title)
            guide.setImageResource(resourceId)
            guide.setContentText(desc)
            guide.guideListener = listener
            guideView = guide
            guide.show()
        }
    }

    /**
     * From SEARCH it shows the calendar step on ivCalendar and moves to CALENDAR. From CALENDAR it
     * marks the DRADELIO guide as shown. With null it does nothing.
     */
    private fun handleNextGuideView() {
        when (dradelioGuideType) {
            DradelioGuide.SEARCH -> {
                handleGuideView(
                    mViewDataBinding.ivCalendar,
                    getString(R.string.calendar_dradelio_guide_title),
                    getString(R.string.calendar_dradelio_guide_desc),
                    R.drawable.ic_big_calendar
                )
                dradelioGuideType = DradelioGuide.CALENDAR
            }

            DradelioGuide.CALENDAR ->
                setAppGuideShown(Constant.AppGuideType.DRADELIO)
            else -> {}
        }
    }

    /**
     * Both list responses lead to reloadWithQuery, which rereads the search field and calls
     * loadDradelio again; every other response is ignored.
     */
    override fun onResponseReceived(state: ViewState.Response) {
        when (state) {
            ViewState.Response.GET_DRADELIO ->
                reloadWithQuery()

            ViewState.Response.SEARCH_DRADELIO ->
                reloadWithQuery()

            else -> {

            }
        }
    }

    /**
     * loadDradelio reads only viewModel.query, so the field text is copied there first.
     */
    fun reloadWithQuery() {
        viewModel.query = mViewDataBinding.layoutSearch.etSearch.text.toString()
        loadDradelio()
    }

    /**
     * The view model is scoped to this fragment through ViewModelProvider and built by the inline
     * factory.
     */
    override fun initViews() {
        activity!!.setLightStatusBar(true)
        // The factory is needed because DradelioViewModel takes the repository in its
        // constructor.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DradelioViewModel(repository) as T
            }

        }).get(DradelioViewModel::class.java)

        // With no profile, `?.id` is null and toString() yields the text "null", which becomes
        // userId.
        viewModel.userId = sharedPreferences.getUserProfile()?.id.toString()
        viewStateType = ViewState.ViewStateType.DRADELIO
    }


    /**
     * Shows the empty state only when viewModel.products is null or empty, and returns early
     * otherwise. The `description` argument becomes the model's title and `subtitle` its
     * description. The button opens product search for all products. It is visible only for
     * GET_DRADELIO, so a SEARCH_DRADELIO call shows the message without the button.
     */
    fun showEmptyState(
        description: String,
        subtitle: String,
        response: ViewState.Response
    ) {
        mViewDataBinding.emptyState.containerEmpty.visible =
            (viewModel.products.isNullOrEmpty())
        if (viewModel.products.isNullOrEmpty().not()) {
            return
        }

        val emptyStateModel = EmptyStateModel()
        emptyStateModel.title = description
        emptyStateModel.description = subtitle
        emptyStateModel.labelButton = getString(R.string.look_program)
        emptyStateModel.background = R.drawable.bg_empty_program

        mViewDataBinding.emptyState.emptyState = emptyStateModel
        mViewDataBinding.emptyState.btnEmptyState.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("product_type", Constant.ProductType.ALL)
            bundle.putString("toolbar_title", getString(R.string.all_program))
            openProductSearch(bundle, Route.DRADELIO)
        }

        mViewDataBinding.emptyState.btnEmptyState.visible =
            (response == ViewState.Response.GET_DRADELIO)
    }

    /**
     * Only RESULT_OK results are handled. After sign-in, userId is read again from the new profile
     * before reloading. For request code 104, profile onboarding opens when isProfessionVerified
     * is false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constant.SIGN_IN_REQUEST_CODE -> {
                    viewModel.userId = sharedPreferences.getUserProfile()?.id.toString()
                    loadDradelio()
                }
                104 -> {
                    if (sharedPreferences.getUserProfile()?.isProfessionVerified!!.not())
                        openProfileOnboarding(true, "")
                }
            }
        }
    }

    /**
     * Reuses the current viewModel.query without rereading the search field.
     */
    override fun onRefresh() =
        loadDradelio()

        /**
         * Updates the header name and avatar from a chosen BottomSheetItemModel. It needs the
         * fragment attached, because context!! throws when there is no context.
         */
        companion object {
            @JvmStatic
            fun bindProfile(fragment: DradelioFragment, profile: BottomSheetItemModel) {
                fragment.mViewDataBinding.tvUsername.text = profile.title
                loadUrl(fragment.context!!, profile.avatar, fragment.mViewDataBinding.ivAvatar)
            }
        }

    override fun onStateMessage(message: String, response: ViewState.Response) {}

}
