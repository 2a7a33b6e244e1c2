package app.profile.account

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.MultiIncludeBinding
import app.databinding.LoadingErrorShimmerBinding
import app.util.getUserProfile
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * Account data of the signed-in user (username, e-mail, phone), opened from the account settings.
 * Saving sends the fields with the user id through ProfileViewModel.updateProfile; a successful
 * update shows the status dialog.
 */
class AccountDataFragment : OnBoardingFormFragment<MultiIncludeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_sub_profile_account_data

    override fun getContentView(): View? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun onDestroyHook() {}

    /**
     * Fills the form from the stored profile. The e-mail note shows while the e-mail is not
     * verified.
     */
    override fun showLoading() {
        val profile = sharedPreferences.getUserProfile()
        mViewDataBinding.thirdBinding.titleView.text = arguments?.getString("toolbar_title") ?: ""
        mViewDataBinding.thirdBinding.toolbar.setNavigationOnClickListener { hideKeyboard() }
        with(mViewDataBinding.secondBinding) {
            thirdInput.setText(profile?.username)
            firstInput.setText(profile?.email)
            secondInput.setText(profile?.phone)
            errorView.setVisible(profile?.isEmailVerified == false)
        }
        // btnNegative is the save button of layout_save_profile, btnPositive the abort button.
        mViewDataBinding.firstBinding.btnNegative.setOnClickListener { saveAccountData() }
        mViewDataBinding.firstBinding.btnPositive.setOnClickListener { hideKeyboard() }
    }

    override fun hideLoading() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == ViewState.Response.UPDATE_PROFILE) showStatusDialog(requireContext())
        })
    }

    /**
     * Username and e-mail are required; every layout is validated so each shows its own error.
     */
    fun saveAccountData() {
        with(mViewDataBinding.secondBinding) {
            val layouts = mutableListOf(thirdInputLayout, firstInputLayout)
            textInputLayouts = layouts
            if (layouts.map { it.validateEditText() }.all { it }) {
                hashmap["id"] = sharedPreferences.getUserProfile()?.id ?: 0
                hashmap["username"] = thirdInput.text.toString()
                hashmap["email"] = firstInput.text.toString()
                hashmap["phone"] = secondInput.text.toString()
                viewModel.updateProfile(hashmap)
            }
        }
    }
}
