/*
 * Base class for onboarding form fragments that share one ProfileViewModel, scoped to the host
 * activity, and that send a newly uploaded photo URL to the profile API. initViews builds the view
 * model through a factory holding sharedPreferences and repository, then calls setupViews so
 * subclasses can wire their views. After a change, showStatusDialog shows a success dialog whose
 * dismissal runs hideKeyboard, which also pops the back stack. onActivityResult takes the upload
 * result, wraps its URL in a JSON body and sends it with the stored token, with PhotoObserver
 * handling the response.
 */
package app.profile.account

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.DialogActionListener
import app.pin.Dialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.UploadImageModel
import mu.sekolah.android.ui.base.onboarding.BaseOnBoardingFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.CustomTextInputLayout
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class OnBoardingFormFragment<B : ViewDataBinding> : BaseOnBoardingFragment<ProfileViewModel, B>(),
    ProfileView {

    @JvmField var textInputLayouts: MutableList<CustomTextInputLayout>? = null
    var datePickerDialog: DatePickerDialog? = null
    var hashmap = hashMapOf<String, Any>()

    override fun initViews() {
        super.initViews()

        // The unchecked cast holds because this provider is only asked for ProfileViewModel. Since
        // the owner is the activity, every form fragment in that activity gets the same instance
        // and its cached lists.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProfileViewModel(sharedPreferences, repository) as T
        }
        // The factory runs only when this owner has no ProfileViewModel yet. If activity returns null,
        // the !! throws.
        viewModel = ViewModelProvider(
            activity!!, factory
        ).get(ProfileViewModel::class.java)
        // Runs after viewModel is assigned, so overrides can use it.
        setupViews()
    }

    /**
     * Empty by default; subclasses override it to bind their views.
     */
    open fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroyHook is inherited and runs after the framework has torn down the view.
        onDestroyHook()
    }

    /**
     * Besides hiding the soft keyboard, this pops the back stack, so calling it also leaves the
     * current form.
     */
    open fun hideKeyboard() {
        try {
            val activity = requireActivity()
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's window token, so the keyboard is hidden whichever view holds
            // focus.
            val currentFocusedView: View = activity.window.decorView
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken, InputMethodManager
                .HIDE_NOT_ALWAYS
            )
            // This condition is false only when the fragment is both not added and detached.
            if (isAdded || !isDetached) parentFragmentManager.popBackStack()
        } catch (e: Exception) {
            // Any failure, such as requireActivity throwing when the fragment has no activity, is
            // recorded to Crashlytics instead of propagating.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun showStatusDialog(mActivity: Context) {
        val dialog = Dialogs.showImageDialog(
            mActivity,
            getString(R.string.status_success),
            getString(R.string.data_change_succesfully),
            getString(R.string.done),
            getString(R.string.empty_string),
            object : DialogActionListener {
                override fun onDialogShown(dialog: Dialog) {}
                // Dismissing the dialog hides the keyboard and pops this fragment off the back
                // stack.
                override fun onDialogDismissed(dialog: Dialog) {
                    dialog.dismiss()
                    hideKeyboard()
                }
            }
        )
        dialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Calling hideLoading straight after showLoading leaves the loading state hidden once the
        // activity exists.
        showLoading()
        hideLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code UPLOAD_REQUEST_CODE with RESULT_OK is handled. Other results and a null intent are
        // ignored.
        if (requestCode == Constant.UPLOAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val data: UploadImageModel.Data? = intent.getParcelableExtra("type_upload")
                // A missing extra or a null url both leave img empty, so an empty avatar is sent.
                var img = ""
                if (data != null) {
                    img = data.url ?: ""
                }
                // Sends the uploaded photo URL as the new avatar
                val observer = PhotoObserver(
                    viewModel, viewModel.disposables, viewModel.stateLiveData,
                    ViewState.Response.UPDATE_PHOTO_PROFILE
                )
                // The token is read under userToken, with an empty string as the default.
                val token = viewModel.repository.preferences.getString("userToken", "")
                // Moshi turns the map into a JSON object, for example {"avatar":""} when no URL
                // arrived.
                val jsonObject = Moshi.Builder().build().adapter(Map::class.java)
                    .toJson(mutableMapOf("avatar" to img))
                val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                // The request runs on the io scheduler. Because map comes after observeOn, the
                // body is read into a string on the main thread before PhotoObserver gets it.
                viewModel.repository.api.updateProfile(token!!, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { it.string() }
                    .subscribe(observer)
            }
        }
    }
}
