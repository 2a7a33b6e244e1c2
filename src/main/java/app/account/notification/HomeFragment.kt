/*
 * Runs the home screen: a header that shows the user's profile when logged in and a greeting
 * otherwise, four child fragments that reload together, a step-by-step app guide and a ticker
 * banner. onActivityCreated must run first, because it caches the child fragments and the guide
 * flags that refreshFragments and showPendingGuide read. The guide is a chain: each Next click
 * reads guideType, shows the following anchor through showHomeGuide and records progress in
 * sharedPreferences. EventBus delivery is live only from onResume to onStop, where notification
 * counter requests are started and the badges are refreshed from stored counts.
 */
package app.account.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.SwipeRefreshBinding
import app.binding.BindingAdapters.getUserProfile
import app.binding.BindingAdapters.isLoggedIn
import app.binding.BindingAdapters.setAppGuideShown
import app.util.AppUtils
import app.util.findChildFragment as findFragment
import app.util.setLightStatusBar
import app.util.setVisibleIf
import app.pin.Dialogs
import app.ui.callbacks.GuideListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import mu.sekolah.android.R
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.data.model.TickerInfo
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.listener.AppBarStateChangeListener
import mu.sekolah.android.ui.banner.BannerFragment
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.ui.event.EventFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.bottomNav
import mu.sekolah.android.ui.main.home.HomeFragmentGuide
import mu.sekolah.android.ui.product.ProductListHighlightFragment
import mu.sekolah.android.ui.product.ProductListRecommendationFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * This fragment handle home's logic. this home's layout is different
 * with before logged in and after logged in
 */
class HomeFragment : BaseOnBoardingFragment<NotificationViewModel, SwipeRefreshBinding>(), TickerListener {

    /**
     * Cached copies of the home guide preference flags. They are written only in onActivityCreated
     * and onActivityResult, and showPendingGuide decides from them.
     */
    var beforeLoginGuideShown = false
    var afterLoginGuideShown = false
    /**
     * Current step of the guide chain, which onNextClick reads to choose the next anchor. Each
     * step's caller sets it just after showing the step. It starts at SEARCHING.
     */
    var guideType = HomeFragmentGuide.SEARCHING
    /**
     * Child fragment references stay null until onActivityCreated. They also stay null when the id
     * is missing or holds another type, so every use goes through a safe call.
     */
    var recommendationFragment: ProductListRecommendationFragment? = null
    var highlightFragment: ProductListHighlightFragment? = null
    var bannerFragment: BannerFragment? = null
    var eventFragment: EventFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getContentView(): View? = null
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    /**
     * The process-wide default bus. This fragment subscribes to it from onResume to onStop.
     */
    val eventBus = EventBus.getDefault()

    override fun initViews() {
        super.initViews()
        // The factory builds a NotificationViewModel for any requested class, so the unchecked
        // cast holds only because this is the one class requested here.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return NotificationViewModel(repository) as T
            }
        }
        // Scoping to this fragment's viewModelStore returns the same instance for later requests
        // from this store, so the repository is wrapped only once per store.
        viewModel = ViewModelProvider(viewModelStore, factory)[NotificationViewModel::class.java]
    }

    override fun onDestroyHook() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout's viewModel variable receives the AllProgramAction helper rather than the
        // NotificationViewModel. The layout reaches openAllProgram through it.
        viewDataBinding.viewModel = AllProgramAction()

        recommendationFragment =
                findFragment(R.id.fragment_recommendation) as? ProductListRecommendationFragment
        highlightFragment =
                findFragment(R.id.fragment_highlight) as? ProductListHighlightFragment
        bannerFragment =
                findFragment(R.id.fragment_banner) as? BannerFragment
        // The banner fragment gets this fragment as its baseDialog, so it can show dialogs through
        // the home screen.
        bannerFragment?.baseDialog = this
        eventFragment =
                findFragment(R.id.fragment_event) as? EventFragment

        // These flags are read at activity creation and again after a successful result. Later setAppGuideShown calls write
        // preferences but do not update these fields, and showPendingGuide reads only the fields.
        beforeLoginGuideShown = sharedPreferences.getBoolean(Constant.AppGuideType.HOME_BEFORE_LOGIN.value, false)
        afterLoginGuideShown = sharedPreferences.getBoolean(Constant.AppGuideType.HOME_AFTER_LOGIN.value, false)
        // Runs only after the flags above are read, because showPendingGuide decides whether to
        // start the guide from them.
        showPendingGuide()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // results never reach a dead binding.
        viewModel.responseLiveData.observe(viewLifecycleOwner, NotificationObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing. On success the app bar is expanded with
        // animation and the scroll view returns to the top, so the reloaded content is seen from
        // its start.
        if (resultCode == Activity.RESULT_OK) {
            viewDataBinding.appBarInclude.appBar.setExpanded(true, true)
            viewDataBinding.scrollView.scrollTo(0, 0)
            when (requestCode) {
                104 -> {
                    val profile = getUserProfile(sharedPreferences)
                    // With request code 104, a verified profession reloads the home content.
                    // Otherwise profile onboarding opens with true and an empty string instead.
                    if (profile?.isProfessionVerified!!) {
                        refreshFragments()
                    } else
                        openProfileOnboarding(true, "")
                }

                // SIGN_IN, EDIT_PROFILE, PROFESSION request codes and every other code behave identically. Only 104 branches.
                Constant.SIGN_IN_REQUEST_CODE, Constant.EDIT_PROFILE_REQUEST_CODE, Constant.PROFESSION_REQUEST_CODE -> {
                    refreshFragments()
                }
                else -> {
                    refreshFragments()
                }
            }
            beforeLoginGuideShown = sharedPreferences.getBoolean(Constant.AppGuideType.HOME_BEFORE_LOGIN.value, false)
            afterLoginGuideShown = sharedPreferences.getBoolean(Constant.AppGuideType.HOME_AFTER_LOGIN.value, false)
            showPendingGuide()
        }
    }

    fun showHomeGuide(view: View?, title: String, desc: String, imageId: Int) {
        // The cart step is treated as the last one when both the bottom navigation and searching
        // guides are already recorded, because the chain would then end right after it.
        val isCartGuide = guideType == HomeFragmentGuide.SHOPPING_CART
                && isAppGuideShown(Constant.AppGuideType.BOTTOM_NAV)
                && isAppGuideShown(Constant.AppGuideType.SEARCHING)
        // The final step (DRADELIO, or the cart case above) gets an empty skip label and a finish
        // label instead of skip and next.
        val skip = if (guideType == HomeFragmentGuide.DRADELIO || isCartGuide) getString(R.string.empty_string) else getString(R.string.button_skip)
        val next = if (guideType == HomeFragmentGuide.DRADELIO || isCartGuide) getString(R.string.button_finish) else getString(R.string.button_next)
        // A null anchor, such as a recommendation fragment with no binding yet, shows nothing. No
        // onNextClick will fire, so the chain stops there, but the caller still updates guideType.
        if (view != null) {
            // guideType is assigned only after each showHomeGuide call, so the button labels come
            // from the step being left, not the one being shown. For example, showing the account
            // anchor while guideType is still DRADELIO gives finish and an empty skip.
            showGuide(view, title, desc, next, skip, imageId, object : GuideListener {
                override fun onNextClick(anchor: View) {
                    // guideType has already moved to the step now on screen when a click arrives.
                    // Logged out, for example: search (SEARCHING), then highlight
                    // (RECOMMENDATION), then history tab (TANYAMU), then my-program tab
                    // (DRADELIO), then profile tab (ACCOUNT), then HOME_BEFORE_LOGIN is recorded.
                    when (guideType) {
                        HomeFragmentGuide.NOTIFICATION -> {
                            showHomeGuide(viewDataBinding.appBarInclude.cartLayout.icon,
                                    getString(R.string.shoppingcart_guide_title), getString(R.string.shoppingcart_guide_desc),
                                    R.drawable.ic_big_shopping_cart)
                            guideType = HomeFragmentGuide.SHOPPING_CART
                        }
                        HomeFragmentGuide.SHOPPING_CART -> {
                            // If the searching guide was seen before, it is skipped: the chain
                            // jumps to the recommendation header and the after-login home guide is
                            // recorded as shown.
                            if (!isAppGuideShown(Constant.AppGuideType.SEARCHING)) {
                                showHomeGuide(viewDataBinding.appBarInclude.searchLayout,
                                        getString(R.string.searching_guide_title), getString(R.string.searching_guide_desc),
                                        R.drawable.ic_big_search)
                                guideType = HomeFragmentGuide.SEARCHING
                            } else {
                                showHomeGuide(recommendationFragment?.viewDataBinding?.layoutHeader,
                                        getString(R.string.program_recommendation), getString(R.string.recommendation_guide_desc),
                                        R.drawable.ic_big_recommendation)
                                guideType = HomeFragmentGuide.RECOMMENDATION
                                setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_AFTER_LOGIN)
                            }
                        }
                        HomeFragmentGuide.SEARCHING -> {
                            // Logged-in users see the recommendation header. Logged-out users see
                            // the highlight container, since recommendations are hidden for them
                            // in onResume. Either way the matching home flag is recorded.
                            if (isLoggedIn(sharedPreferences)) {
                                showHomeGuide(recommendationFragment?.viewDataBinding?.layoutHeader,
                                        getString(R.string.program_recommendation), getString(R.string.recommendation_guide_desc),
                                        R.drawable.ic_big_recommendation)
                                guideType = HomeFragmentGuide.RECOMMENDATION
                                setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_AFTER_LOGIN)
                            } else {
                                showHomeGuide(highlightFragment?.viewDataBinding?.containerHighlight,
                                        getString(R.string.program_highlight), getString(R.string.highlight_guide_desc),
                                        R.drawable.ic_big_recommendation)
                                guideType = HomeFragmentGuide.RECOMMENDATION
                                setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_BEFORE_LOGIN)
                            }
                            // Recorded for both branches, so later runs of the cart step skip the
                            // search anchor.
                            setAppGuideShown(sharedPreferences, Constant.AppGuideType.SEARCHING)
                        }
                        HomeFragmentGuide.RECOMMENDATION -> {
                            // When the bottom navigation guide was already seen, no step follows.
                            // The chain ends here and guideType stays RECOMMENDATION.
                            if (!isAppGuideShown(Constant.AppGuideType.BOTTOM_NAV)) {
                                // Bottom navigation anchors are looked up in the host
                                // MainActivity's binding. Only the parts of the chain that reach
                                // this point depend on the host being MainActivity.
                                showHomeGuide((activity as MainActivity?)!!.getBinding().bottomNav.findViewById(R.id.navigation_history),
                                        getString(R.string.tanyamu_guide_title), getString(R.string.tanyamu_guide_desc),
                                        R.drawable.ic_big_tanyamu)
                                guideType = HomeFragmentGuide.TANYAMU
                            }
                        }
                        HomeFragmentGuide.TANYAMU -> {
                            showHomeGuide((activity as MainActivity?)!!.getBinding().bottomNav.findViewById(R.id.navigation_myprogram),
                                    getString(R.string.my_program_guide_title), getString(R.string.my_program_guide_desc),
                                    R.drawable.ic_big_my_program)
                            guideType = HomeFragmentGuide.DRADELIO
                            // Recorded when the my-program step is shown, so an exit before the
                            // profile step still counts the bottom navigation guide as seen.
                            setAppGuideShown(sharedPreferences, Constant.AppGuideType.BOTTOM_NAV)
                        }
                        HomeFragmentGuide.DRADELIO -> {
                            showHomeGuide((activity as MainActivity?)!!.getBinding().bottomNav.findViewById(R.id.navigation_profile),
                                    getString(R.string.account_guide_title), getString(R.string.account_guide_desc),
                                    R.drawable.ic_big_account)
                            guideType = HomeFragmentGuide.ACCOUNT
                        }
                        HomeFragmentGuide.ACCOUNT -> {
                            // The last click writes only the before-login flag, whatever the login
                            // state.
                            setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_BEFORE_LOGIN)
                        }
                        else -> {
                        }
                    }
                }

                override fun onSkipClick(anchor: View) {
                    // Skip records only the home flag for the current login state. SEARCHING and
                    // BOTTOM_NAV stay unrecorded, so their steps can appear again in a later
                    // chain.
                    if (isLoggedIn(sharedPreferences)) {
                        setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_AFTER_LOGIN)
                    } else {
                        setAppGuideShown(sharedPreferences, Constant.AppGuideType.HOME_BEFORE_LOGIN)
                    }
                }
            })?.show()
        }
    }

    fun refreshFragments() {
        viewDataBinding.refreshLayout.isRefreshing = true
        // Every child reload uses a safe call, so any fragment that was not found is left out of
        // the reload.
        recommendationFragment?.loadProgramRecommendation()
        highlightFragment?.loadProgramHighlight()
        bannerFragment?.loadBanners()
        eventFragment?.loadEvents()
        viewDataBinding.refreshLayout.isRefreshing = false
    }

    fun showPendingGuide() {
        // A logged-in chain starts at the notification icon. A logged-out chain starts at the
        // search bar. The default guideType before that first call decides the first labels.
        if (isLoggedIn(sharedPreferences)) {
            if (!afterLoginGuideShown) {
                showHomeGuide(viewDataBinding.appBarInclude.notifLayout.icon,
                        getString(R.string.notification_guide_title), getString(R.string.notification_guide_desc),
                        R.drawable.ic_big_notification)
                guideType = HomeFragmentGuide.NOTIFICATION
            }
        } else {
            if (!beforeLoginGuideShown) {
                showHomeGuide(viewDataBinding.appBarInclude.searchLayout,
                        getString(R.string.searching_guide_title), getString(R.string.searching_guide_desc),
                        R.drawable.ic_big_search)
                guideType = HomeFragmentGuide.SEARCHING
            }
        }
    }

    fun updateCountBadges() {
        // The counts come from sharedPreferences, not from the view model, so a badge changes only
        // when this method runs again.
        val countNotif = sharedPreferences.getInt("count_notif", 0)
        if (countNotif > 0) {
            when {
                // A count from 1 to 999 is shown as its number, so 250 shows "250". A count of
                // 1000 or more shows the fixed text below.
                countNotif < 1000 -> {
                    viewDataBinding.appBarInclude.notifLayout.countBadge.text = countNotif.toString()
                }
                else -> {
                    viewDataBinding.appBarInclude.notifLayout.countBadge.text = "99+"
                }
            }
            viewDataBinding.appBarInclude.notifLayout.countBadge.visibility = View.VISIBLE
        } else {
            viewDataBinding.appBarInclude.notifLayout.countBadge.visibility = View.GONE
        }

        val countCart = sharedPreferences.getInt("count_cart", 0)
        // The cart badge only switches visibility. No count text is set on it here.
        if (countCart > 0) {
            viewDataBinding.appBarInclude.cartLayout.countBadge.visibility = View.VISIBLE
        } else {
            viewDataBinding.appBarInclude.cartLayout.countBadge.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration at the end of onResume, so onMessageEvent runs only while
        // the fragment is resumed.
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Recommendations need both a login and a stored profile. The view check skips this when
        // the child fragment has no view yet.
        val showRecommendation = isLoggedIn(sharedPreferences) && AppUtils.hasProfile(sharedPreferences)
        if (recommendationFragment?.view != null) {
            recommendationFragment?.view?.setVisibleIf(showRecommendation)
        }

        // The login state alone decides which header controls are shown: job text, cart,
        // notification and search for logged-in users, and the register text for everyone else.
        val isRequest = isLoggedIn(sharedPreferences)
        viewDataBinding.appBarInclude.jobText.setVisibleIf(isRequest)
        viewDataBinding.appBarInclude.cartLayout.menuCart.setVisibleIf(isRequest)
        viewDataBinding.appBarInclude.notifLayout.menuNotif.setVisibleIf(isRequest)
        viewDataBinding.appBarInclude.searchIcon.setVisibleIf(isRequest)
        viewDataBinding.appBarInclude.registerText.setVisibleIf(!isRequest)

        if (isRequest) {
            viewDataBinding.appBarInclude.jobText.visibility = View.VISIBLE
            val context = context!!
            val avatar = getUserProfile(sharedPreferences)?.avatar
            val url = if (avatar.isNullOrEmpty()) "" else avatar
            // skipMemoryCache bypasses Glide's memory cache for this request, so a changed avatar
            // is loaded again on each resume instead of coming from memory.
            Glide.with(context).load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                    .into(viewDataBinding.appBarInclude.photoImage)
            val name = getUserProfile(sharedPreferences)?.name
            viewDataBinding.appBarInclude.greetingText.text = if (name.isNullOrEmpty()) "" else name
            val professionName = getUserProfile(sharedPreferences)?.profession_name
            if (!professionName.isNullOrEmpty()) {
                // The lowercased profession name, in the default locale, is compared with the
                // student type's value. Students see their year level, and everyone else sees the
                // display profession name.
                if (getUserProfile(sharedPreferences)?.profession_name?.lowercase(Locale.getDefault()) == UserProfileType.STUDENT.value)
                //use year_level_name instead of profession_name if profession is student
                    viewDataBinding.appBarInclude.jobText.text = getUserProfile(sharedPreferences)?.year_level_name
                else
                    viewDataBinding.appBarInclude.jobText.text = getUserProfile(sharedPreferences)?.display_profession_name
            } else
                viewDataBinding.appBarInclude.jobText.visibility = View.INVISIBLE
        } else {
            viewDataBinding.appBarInclude.jobText.visibility = View.INVISIBLE
            viewDataBinding.appBarInclude.greetingText.text = getString(R.string.what_learn_today)
        }

        updateCountBadges()

        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against repeated onResume calls without a matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding.refreshLayout.setOnRefreshListener { refreshFragments() }
        // A collapsed bar switches to dark icons and a light status bar, and shows search only to
        // logged-in users. An expanded bar uses white icons, hides search and turns the light
        // status bar off. IDLE keeps whatever the last full state set.
        viewDataBinding.appBarInclude.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    State.COLLAPSED -> {
                        viewDataBinding.appBarInclude.searchIcon.setVisibleIf(isLoggedIn(sharedPreferences))
                        viewDataBinding.appBarInclude.searchIcon.setImageResource(R.drawable.ic_search)
                        viewDataBinding.appBarInclude.cartLayout.icon.setImageResource(R.drawable.ic_shopping_cart)
                        viewDataBinding.appBarInclude.notifLayout.icon.setImageResource(R.drawable.ic_notifications)
                        viewDataBinding.appBarInclude.logoIcon.setImageResource(R.drawable.ic_sekolahmu_logo)
                        requireActivity().setLightStatusBar(true)
                    }
                    State.EXPANDED -> {
                        viewDataBinding.appBarInclude.searchIcon.setVisibleIf(false)
                        viewDataBinding.appBarInclude.searchIcon.setImageResource(R.drawable.ic_search_white)
                        viewDataBinding.appBarInclude.cartLayout.icon.setImageResource(R.drawable.ic_shopping_cart_white)
                        viewDataBinding.appBarInclude.notifLayout.icon.setImageResource(R.drawable.ic_notifications_white)
                        viewDataBinding.appBarInclude.logoIcon.setImageResource(R.drawable.ic_sekolahmu_logo_white)
                        requireActivity().setLightStatusBar(false)
                    }
                    State.IDLE -> {
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * As an inner class it can reach the fragment's getString and openProductSearch, and its
     * fragment property gives the binding the outer instance.
     */
    inner class AllProgramAction {
        val fragment: HomeFragment get() = this@HomeFragment

        fun openAllProgram() {
            val bundle = Bundle()
            // The search screen opens with product type ALL and the all-program title, routed from
            // HOME.
            bundle.putSerializable("product_type", Constant.ProductType.ALL)
            bundle.putString("toolbar_title", getString(R.string.all_program))
            openProductSearch(bundle, Route.HOME)
        }
    }

    /**
     * Delivered on the main thread, and only while registered. Events with another message, or any
     * event while logged out, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(result: DefaultResult) {
        if (result.message == "count_notif" && isLoggedIn(sharedPreferences)) {
            val viewModel = viewModel
            // The callback receives the view model's disposables and state LiveData, tagged with
            // the COUNTERNOTIF response, so the result goes through the view model's state
            // handling.
            val callback = CounterNotifCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.COUNTERNOTIF)
            viewModel.repository.getCounterNotif().subscribe(callback)
        }
    }

    override fun onTickerChanged(tickerInfo: TickerInfo?) {
        // The ticker is shown only when its description has text. A null or empty description
        // hides the whole include, even when a title exists.
        if (tickerInfo != null && !tickerInfo.description.isNullOrEmpty()) {
            viewDataBinding.progressInclude.root.visibility = View.VISIBLE
            val onClickTicker = View.OnClickListener {
                showTickerDialog(this, tickerInfo)
            }
            // A null icon URL becomes an empty string. The same drawable serves as placeholder and
            // error image, so a failed load still shows the default info icon.
            Glide.with(viewDataBinding.progressInclude.ivIcon.context).load(tickerInfo.iconUrl ?: "")
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_info_ticker).error(R.drawable.ic_info_ticker))
                    .into(viewDataBinding.progressInclude.ivIcon)
            viewDataBinding.progressInclude.tvTitleTicker.text = tickerInfo.title
            viewDataBinding.progressInclude.root.setOnClickListener(onClickTicker)
        } else {
            viewDataBinding.progressInclude.root.visibility = View.GONE
        }
    }

    companion object {

        /**
         * These companion helpers let holders of a HomeFragment reference trigger badge updates,
         * content reloads and the ticker dialog from outside.
         */
        fun updateCountBadgesFromMain(homeFragment: HomeFragment) {
            homeFragment.updateCountBadges()
        }

        fun refreshHome(homeFragment: HomeFragment) {
            homeFragment.refreshFragments()
        }

        fun showTickerDialog(homeFragment: HomeFragment, tickerInfo: TickerInfo) {
            // Null title or description becomes empty text. The dialog has a close button, an
            // empty second label and a DismissDialogListener, and its description is parsed as
            // markdown.
            Dialogs.buildCustomButtonDialog(homeFragment.requireActivity()
                    , tickerInfo.title ?: ""
                    , tickerInfo.description ?: ""
                    , homeFragment.getString(R.string.close)
                    , homeFragment.getString(R.string.empty_string)
                    , 0
                    , listener = DismissDialogListener(), parseMarkdown = true).show()
        }
    }
}
