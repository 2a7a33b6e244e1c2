/*
 * Runs the change-password form. It validates three password fields, posts the current and new
 * password as JSON through the shared view model's repository API, and hands each response signal
 * to ChangePasswordObserver. initViews binds the activity-scoped view model. onActivityCreated
 * then wires the submit button, a live match check on the confirm field and the response observer.
 * The request outcome is reported through ResultObserver tagged REQUEST_CHANGE_PASSWORD.
 */
package app.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.binding.BindingAdapters
import app.databinding.FragmentChangePasswordBinding
import app.databinding.ViewStateBinding
import app.profile.account.ProfileViewModel
import app.profile.account.ResultObserver
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class ChangePasswordFragment: BaseFragment<ProfileViewModel, FragmentChangePasswordBinding>(),
    ViewState.ViewStateListener {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewDataBinding.submitButton.setOnClickListener { submitChangePassword() }

        // Re-checks on every keystroke in the confirm field against the full new-password text.
        // For example, new "abc" with confirm "ab" shows the mismatch error, and typing "c" clears
        // it. Edits to the new-password field itself do not run this check.
        mViewDataBinding.etConfirmPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != mViewDataBinding.etNewPass.text.toString()) {
                    mViewDataBinding.tilConfirmPass.isErrorEnabled = true
                    mViewDataBinding.tilConfirmPass.error = getString(R.string.password_not_equal)
                } else {
                    mViewDataBinding.tilConfirmPass.isErrorEnabled = false
                }
            }
        })

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ChangePasswordObserver(this))
    }

    /**
     * The flags are computed first, and the request is sent only when all three hold. The when
     * block shows at most one error per call, the missing current password taking precedence over
     * a mismatch.
     */
    public fun submitChangePassword() {
        val isCurrentPassword = mViewDataBinding.etCurrentPass.text!!.isNotEmpty()
        val isNewAndConfirmPassword = mViewDataBinding.tilNewPass.validateEditText() && mViewDataBinding.tilConfirmPass.validateEditText()
        val isNewPasswordsMatch = mViewDataBinding.etNewPass.text.toString() ==
                mViewDataBinding.etConfirmPass.text.toString()

        when {
            mViewDataBinding.etCurrentPass.text!!.isEmpty() -> {
                mViewDataBinding.tilCurrentPass.isErrorEnabled = true
                mViewDataBinding.tilCurrentPass.error = getString(R.string.require_field)
            }

            mViewDataBinding.etNewPass.text.toString()
                    != mViewDataBinding.etConfirmPass.text.toString() -> {
                mViewDataBinding.tilConfirmPass.isErrorEnabled = true
                mViewDataBinding.tilConfirmPass.error = getString(R.string.password_not_equal)
            }
        }

        if (isNewAndConfirmPassword && isNewPasswordsMatch && isCurrentPassword) {
            // Hide the soft keyboard before sending the request
            val activity = activity!!
            val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 2)

            val profileViewModel = viewModel
            val currentPassword = mViewDataBinding.etCurrentPass.text.toString()
            // Equal to the new-password text here, since isNewPasswordsMatch gates this block.
            val newPassword = mViewDataBinding.etConfirmPass.text.toString()
            val observer = ResultObserver(profileViewModel, profileViewModel.compositeDisposable,
                    profileViewModel.stateLiveData, ViewState.Response.REQUEST_CHANGE_PASSWORD)
            val profileRepository = profileViewModel.repository
            val token = profileRepository.sharedPreferences.getString("userToken", "")!!
            val map = linkedMapOf("password" to currentPassword, "new_password" to newPassword)
            val api = profileRepository.api
            // Builds a JSON object whose keys follow the linked map's insertion order, e.g.
            // {"password":"old","new_password":"new"}.
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The call runs on the IO scheduler, and its result is delivered on the main thread
            // for the observer.
            api.sendChangePassword(token, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    override fun initViews() {
        // Scoped to the activity, so fragments of that activity share one ProfileViewModel. The
        // factory runs only when none exists yet.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileViewModel(sharedPreferences, repository) as T
            }
        }).get(ProfileViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_password
    override fun getContentView(): View = mViewDataBinding.formLayout
    override fun getStateBinding(): ViewStateBinding? = mViewDataBinding.stateBinding
    override fun getInitialViewState(): ViewState.ViewStateListener? = this
    /**
     * Any response signal reruns the whole submit, re-validating the current field contents before
     * sending again.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        submitChangePassword()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        BindingAdapters.showSnackbar(mViewDataBinding.root, message ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView();
    }

    override fun onDestroyHook() {}
}
