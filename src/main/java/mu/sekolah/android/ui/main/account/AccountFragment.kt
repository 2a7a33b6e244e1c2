/*
 * Shows the account tab: a profile header with name, role and avatar, a list of account actions,
 * and a sign-in button. Which of these are visible depends on whether the stored preferences say
 * the user is logged in. onActivityCreated wires the click handlers and LiveData observers and
 * starts a profile fetch, and onResume refreshes visibility and the header from the stored profile
 * each time the fragment comes back. The fetch sends the repository's profile stream into a
 * SaveAvatarCallback, and each view-state response calls observeProfile again. Three buttons share
 * one ActionClickListener type, told apart by an integer action code.
 */
package mu.sekolah.android.ui.main.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.HostConfig
import app.util.isLoggedIn
import app.databinding.AccountFragmentBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs.showImageDialog
import app.account.handler.AccountViewModel
import app.account.handler.ClearCacheDialogListener
import app.account.handler.LogoutObserver
import app.account.handler.ProfileObserver
import app.account.handler.SaveAvatarCallback
import app.account.handler.RateAppDialogListener
import app.util.getAppConfig
import app.util.getUserProfile
import app.util.setGoneVisibility
import app.util.setLightStatusBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.AppConfig
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.util.NavigationPage
import mu.sekolah.android.widget.ViewState

/**
 * The fragment is its own ViewState.ViewStateListener, returned from getInitialViewState, so state
 * responses come back into onResponseReceived.
 */
class AccountFragment : BaseOnBoardingFragment<AccountViewModel, AccountFragmentBinding>(),
    ViewState.ViewStateListener {

    /**
     * This holder becomes the layout's handler variable, so bound expressions reach the stored
     * AppConfig and the fragment through it.
     */
    var configHolder = AppConfigHolder()

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun getContentView(): View? {
        return mViewDataBinding.coordinator
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return mViewDataBinding.listInclude
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The config is set before the holder is given to the binding, so bound expressions never
        // see a holder that has not been filled yet.
        configHolder.config = sharedPreferences.getAppConfig()
        mViewDataBinding.handler = configHolder
        mViewDataBinding.containerAppbar.tvToolbarTitle.text = getString(R.string.title_account)

        // Action code 0 opens the dialog built from the confirm_logout text; the codes are
        // dispatched in ActionClickListener.
        mViewDataBinding.containerAccountList.tvLogout.setOnClickListener(
            ActionClickListener(
                0,
                this
            )
        )

        // The profile header and portfolio entries both pass through verifyUser, with
        // dismissDialog as a callback. The screen opens only when the result lambda reports
        // isVerified true; its second argument is ignored.
        mViewDataBinding.containerProfile.containerMain.setOnClickListener {
            verifyUser(
                false,
                Constant.APP_DEEPLINK_HOME,
                NavigationPage.ACCOUNT_SETTING,
                ::dismissDialog
            ) { isVerified, _ ->
                if (isVerified) openScreen(
                    ProfileActivity::class.java,
                    Bundle().apply {
                        putInt("fragment_index", 22)
                    }
                )
            }
        }
        // Action code 1 opens the rating prompt.
        mViewDataBinding.containerAccountList.tvRateApp.setOnClickListener(
            ActionClickListener(
                1,
                this
            )
        )
        mViewDataBinding.containerAccountList.tvPortofolio.setOnClickListener {
            verifyUser(
                false,
                Constant.APP_DEEPLINK_HOME,
                NavigationPage.PORTOFOLIO,
                ::dismissDialog
            ) { isVerified, _ ->
                if (isVerified) openPortofolio(true)
            }
        }

        // Action code 2 opens sign-in with both flags false.
        mViewDataBinding.buttonInclude.btnSignIn.setOnClickListener(
            ActionClickListener(
                2,
                this
            )
        )

        mViewDataBinding.containerAccountList.tvVersion.text = "Edunova V.1.19"

        // Both observers receive this fragment; the logout observer is removed again explicitly in
        // onDestroyView.
        viewModel.avatarLiveData.observe(viewLifecycleOwner, ProfileObserver(this))
        viewModel.logoutLiveData.observe(viewLifecycleOwner, LogoutObserver(this))
        // The fetch is requested only when the activity is ready and the user is logged in;
        // otherwise nothing is requested.
        observeProfile()
    }

    /**
     * This runs on every return to the fragment, so a login or logout made elsewhere shows up
     * here. When logged in, the account list, profile header and logout row are shown and the
     * login row and sign-in button are hidden; when logged out, the opposite holds.
     */
    override fun onResume() {
        super.onResume()
        val isVerified = sharedPreferences.isLoggedIn()
        mViewDataBinding.containerAccountList.containerMyAccount.setGoneVisibility(isVerified)
        mViewDataBinding.containerProfile.containerMain.setGoneVisibility(isVerified)
        mViewDataBinding.containerAccountList.tvLogout.setGoneVisibility(isVerified)
        mViewDataBinding.containerAccountList.tvLogin.setGoneVisibility(!isVerified)
        mViewDataBinding.buttonInclude.root.setGoneVisibility(!isVerified)

        // A verified user must have a stored profile with name and profession; the avatar may be
        // missing. A null name or profession throws NullPointerException here.
        if (isVerified) {
            // The stored profile is read three times, once for each field.
            val name = viewModel.sharedPreferences.getUserProfile()?.name
            val profession = viewModel.sharedPreferences.getUserProfile()?.display_profession_name
            val avatar = viewModel.sharedPreferences.getUserProfile()?.avatar
            showUserInfo(
                name ?: throw NullPointerException(),
                profession ?: throw NullPointerException()
            )
            loadAvatar(
                avatar
            )
        }
    }

    fun showUserInfo(name: String, profession: String) {
        mViewDataBinding.containerProfile.tvUsername.text = name
        mViewDataBinding.containerProfile.tvUserRole.text = profession
    }


    /**
     * This is called on creation and again after every view-state response, so each response can
     * start another fetch while the user stays logged in. The callback gets the view model, its
     * composite disposable and its state LiveData, with response DEFAULT.
     */
    fun observeProfile() {
        if (isActivityReady() && sharedPreferences.isLoggedIn()) {
            val accountViewModel = viewModel
            val subscriber = SaveAvatarCallback(
                accountViewModel,
                accountViewModel.compositeDisposable,
                accountViewModel.stateLiveData,
                ViewState.Response.DEFAULT
            )
            accountViewModel.repository.getProfiles().subscribe(subscriber)
        }
    }


    // The key only gates loading; the avatar itself is read from the stored profile.
    fun loadAvatar(key: String?) {
        if (key != null) {
            val context = requireContext()
            val type = ImageUtil.Type.THUMBNAIL
            var avatar = sharedPreferences.getUserProfile()?.avatar
            // A null or empty avatar becomes an empty string, so the concatenation below never
            // inserts the text "null".
            if (avatar.isNullOrEmpty()) {
                avatar = ""
            }
            // base url of the selected host
            val hostUrl = when (HostConfig.host?.ordinal) {
                Host.RELEASE.ordinal -> "https://app.edunova.example/"
                Host.STAGING.ordinal -> "https://staging-app.edunova.example/"
                else -> "https://dev-app.edunova.example/"
            }
            // The URL is the host base, then the thumbnail type's string form, then ",fit/", then
            // the avatar path. For host STAGING and avatar "u/7.png" it is the staging base +
            // type + ",fit/u/7.png". An empty avatar leaves the URL ending in ",fit/".
            val url = hostUrl + type + ",fit/" + avatar
            // Glide ties the request to the context's lifecycle. The image is circle-cropped, a
            // placeholder is shown while it loads, and DiskCacheStrategy.ALL keeps both the source
            // data and the transformed data on disk.
            val requestBuilder = Glide.with(context!!).asDrawable()
            requestBuilder.apply {
                load(url)
                apply(
                    RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).transform(
                        CircleCrop()
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                    .into(
                        mViewDataBinding.containerProfile.ivProfile
                    )
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; any other request code falls through the when and does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when {
                // Request codes EDIT_PROFILE_REQUEST_CODE and PROFESSION_REQUEST_CODE open the same profile screen and index as tapping the
                // profile header.
                requestCode == Constant.EDIT_PROFILE_REQUEST_CODE || requestCode == Constant.PROFESSION_REQUEST_CODE -> {
                    openScreen(
                        ProfileActivity::class.java,
                        Bundle().apply {
                            putInt("fragment_index", 22)
                        }
                    )
                }
                // For request code 104, profile onboarding opens only when the stored profile says
                // the profession is not verified.
                requestCode == 104 -> {
                    if (!(sharedPreferences.getUserProfile()?.isProfessionVerified
                            ?: throw NullPointerException())
                    ) openProfileOnboarding(
                        true,
                        ""
                    )
                }
            }
        }
    }

    /**
     * The view model is built through an inline factory so that it receives this fragment's
     * sharedPreferences and repository. ViewModelProvider returns the existing instance for this
     * owner on later calls, so the factory runs only on the first creation.
     */
    override fun initViews() {
        super.initViews()
        (activity ?: throw NullPointerException()).setLightStatusBar(true)
        viewModel = (
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AccountViewModel(
                        sharedPreferences,
                        repository
                    ) as T
                }
            }).get(AccountViewModel::class.java)
        )
    }


    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    override fun onStateMessage(msg: String?, type: ViewState.Response) {
    }

    /**
     * Every response, whatever its type, starts another profile fetch through observeProfile.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        observeProfile()
    }

    /**
     * The logout observer is removed before the view is torn down. The avatar observer is bound to
     * viewLifecycleOwner, so LiveData drops it when that lifecycle is destroyed.
     */
    override fun onDestroyView() {
        viewModel.logoutLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onDestroyHook() {
    }

    /**
     * This is an inner class, so it holds the enclosing fragment and exposes it to the layout
     * through fragment.
     */
    inner class AppConfigHolder {

        @JvmField var config: AppConfig? = null
        val fragment: AccountFragment get() = this@AccountFragment

        /**
         * The given url is returned unchanged unless it is null or empty, in which case a fixed
         * profile page address is used; resolveUrl only delegates here.
         */
        fun orDefaultUrl(url: String?): String =
            if (url.isNullOrEmpty()) "https://www.edunova.example/profil-edunova" else url

        fun resolveUrl(url: String?): String = orDefaultUrl(url)
    }

    /**
     * owner is typed Any and cast to AccountFragment in each branch. Action 0 shows the
     * confirm_logout dialog with ClearCacheDialogListener, 1 shows the rating prompt with
     * RateAppDialogListener, and 2 calls openSignIn.
     */
    private class ActionClickListener(private val action: Int, private val owner: Any) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> with(owner as AccountFragment) {
                    showImageDialog(
                        activity ?: throw NullPointerException(),
                        getString(R.string.empty_string),
                        getString(R.string.confirm_logout),
                        getString(R.string.exit),
                        getString(R.string.cancel),
                        ClearCacheDialogListener(this)
                    ).apply {
                        show()
                    }
                }
                1 -> with(owner as AccountFragment) {
                    showImageDialog(
                        activity ?: throw NullPointerException(),
                        "Nilai Aplikasi",
                        "Rating aplikasi ini di Playstore?",
                        getString(R.string.yes),
                        getString(R.string.cancel),
                        RateAppDialogListener(this)
                    ).apply {
                        show()
                    }
                }
                2 -> (owner as AccountFragment).openSignIn(false, false)
                else -> throw NullPointerException()
            }
        }
    }

}
