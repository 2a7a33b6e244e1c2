/*
 * Reacts to response signals on the change-password screen. For REQUEST_CHANGE_PASSWORD it reads
 * defaultResult. A status of 200 shows a confirm dialog whose ChangePasswordLogoutListener starts
 * the logout. Any other status, or a missing result, shows the server message in a snackbar, or an
 * empty one when there is no message. For SUCCESS_LOGOUT it deletes the cache directory, opens
 * home navigation and calls ensureSignedIn. Other values, including null, do nothing.
 */
package app.changepassword

import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class ChangePasswordObserver<T>(private val fragment: ChangePasswordFragment):
    Observer<T> {
    override fun onChanged(t: T) {
        when (t as ViewState.Response?) {
            ViewState.Response.REQUEST_CHANGE_PASSWORD -> {
                if (fragment.viewModel.defaultResult.value?.status == 200) {
                    val defRes = fragment.viewModel.defaultResult.value?.message
                    Dialogs.showConfirmDialog(fragment.activity!!,
                            fragment.getString(R.string.success_change_pass),
                            fragment.getString(R.string.re_login),
                            fragment.getString(R.string.ok),
                            fragment.getString(R.string.empty_string),
                            0,
                            ChangePasswordLogoutListener(fragment)).show()
                } else {
                    BindingAdapters.showSnackbar(fragment.mViewDataBinding.root,
                            fragment.viewModel.defaultResult.value?.message ?: "")
                }
            }
            ViewState.Response.SUCCESS_LOGOUT -> {
                fragment.context!!.cacheDir.deleteRecursively()
                fragment.openMainNavigation(fragment.context!!, Constant.NavigationType.HOME)
                fragment.ensureSignedIn()
            }
            else -> {}
        }
    }
}
