package mu.sekolah.android.ui.profile.v3

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.MultiActionBinding
import app.databinding.LoadingErrorShimmerBinding
import app.profile.account.OnBoardingFormFragment
import app.util.getUserProfile
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * The signed-in user's institution (school, campus or workplace), opened from the account
 * settings with the row's label as title. Saving sends the institution name, address and entry
 * year with the user id through ProfileViewModel.updateProfile.
 */
class AccountInstituteFragment : OnBoardingFormFragment<MultiActionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_sub_profile_institute

    override fun getContentView(): View? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun onDestroyHook() {}

    /**
     * Fills the form from the stored profile.
     */
    override fun showLoading() {
        val profile = sharedPreferences.getUserProfile()
        mViewDataBinding.banner.titleView.text = arguments?.getString("toolbar_title") ?: ""
        mViewDataBinding.banner.toolbar.setNavigationOnClickListener { hideKeyboard() }
        with(mViewDataBinding.progress) {
            dropdownFive.setText(profile?.institution)
            dropdownFour.setText(profile?.district_name)
            inputOne.setText(profile?.full_address)
            inputFive.setText(profile?.entry_year)
        }
        // btnNegative is the save button of layout_save_profile, btnPositive the abort button.
        mViewDataBinding.toolbar.btnNegative.setOnClickListener { saveInstitute() }
        mViewDataBinding.toolbar.btnPositive.setOnClickListener { hideKeyboard() }
    }

    override fun hideLoading() {
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response == ViewState.Response.UPDATE_PROFILE) showStatusDialog(requireContext())
        })
    }

    /**
     * The institution name is required; the entry year is sent only when filled.
     */
    fun saveInstitute() {
        with(mViewDataBinding.progress) {
            textInputLayouts = mutableListOf(layoutFive)
            if (layoutFive.validateEditText()) {
                hashmap["id"] = sharedPreferences.getUserProfile()?.id ?: 0
                hashmap["institution_name"] = dropdownFive.text.toString()
                hashmap["institution_full_address"] = inputOne.text.toString()
                if (!inputFive.text.isNullOrEmpty()) hashmap["entry_year"] = inputFive.text.toString()
                viewModel.updateProfile(hashmap)
            }
        }
    }
}
