/*
 * Shows a version label, then after 1300 ms opens MainActivity if isOnBoardingLaunch is set, or
 * OnBoardingActivity otherwise, and finishes the host activity. While isTrackingInstall is true,
 * initViews also opens an install referrer connection, whose results TrackingInstallListener
 * handles through this fragment's installReferrer and sharedPreferences.
 */
package app.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.EmptyViewModel
import app.databinding.ConstraintTextBinding
import app.databinding.LoadingErrorShimmerBinding
import com.android.installreferrer.api.InstallReferrerClient
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.onboarding.OnBoardingActivity
import mu.sekolah.android.widget.ViewState

class SplashFragment : BaseFragment<EmptyViewModel, ConstraintTextBinding>() {

    /**
     * Public so TrackingInstallListener can end or restart the connection; it stays null when
     * tracking is off.
     */
    public var installReferrer : InstallReferrerClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val tvAppVersion = mViewDataBinding.tvAppVersion

        val appVersion = "1.19"
        tvAppVersion.text = appVersion

        // The delayed callback can run after the fragment's view is gone, which is why each branch
        // checks view before navigating.
        Handler().postDelayed({
            // Defaults to false, so a device without the flag goes to onboarding.
            if (sharedPreferences.getBoolean("isOnBoardingLaunch", false)) {
                // Only navigate while the fragment still has its view
                if (this@SplashFragment.view != null) {
                    startActivity(Intent(requireContext(), MainActivity::class.java), null)
                    requireActivity().finish()
                }
            } else {
                if (this@SplashFragment.view != null) {
                    val context = requireContext()
                    val bundle = Bundle()
                    val intent = Intent(context, OnBoardingActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent, null)
                    // Runs after startActivity and before finish, so the transition applies to the
                    // switch into onboarding.
                    applySlideTransition()
                    requireActivity().finish()
                }
            }
        }, 1300)

    }

    override fun initViews() {
        // Applying reference into view model
        viewModel =
            ViewModelProvider(this.viewModelStore, object : ViewModelProvider.Factory {
                // Builds EmptyViewModel with this fragment's preferences and repository; the
                // unchecked cast holds only when EmptyViewModel is requested.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EmptyViewModel(
                        sharedPreferences,
                        repository
                    )
                            as T
                }
            }).get(EmptyViewModel::class.java)

        // Defaults to true, so tracking runs on every launch until TrackingInstallListener stores
        // false after a successful setup.
        if (sharedPreferences.getBoolean("isTrackingInstall", true)) {
            installReferrer = InstallReferrerClient.newBuilder(requireActivity()).build()
            installReferrer!!.startConnection(TrackingInstallListener(this))
        }
    }

    override fun onDestroyHook() {
        //do nothing
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getContentView(): View? = null


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

}
