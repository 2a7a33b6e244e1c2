/*
 * Maps each ViewState from the view model onto the shared loading/error/shimmer binding and its
 * root view. BaseActivity creates one in onCreate with the subclass's binding, state view and
 * listener. Errors and empty results show an error layout with a fallback message. Some states
 * also make the action button, or a successful load, call the listener's ensureSignedIn.
 */
package app.base

import android.view.View
import androidx.lifecycle.Observer
import app.util.hideLoading
import app.util.showErrorState
import app.util.showStateType
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ViewStateObserver(
    private val activity: BaseActivity<*, *>,
    private val binding: LoadingErrorShimmerBinding?,
    private val rootView: View?,
    @JvmField val callback: ViewState.ViewStateListener?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a ViewState throws ClassCastException.
        value as ViewState
        when (value.stateStatus) {
            ViewState.Status.ERROR -> {
                binding?.let {
                    it.showErrorState(
                        rootView,
                        value.isErrorBlocking,
                        value.isErrorUnknown,
                        if (value.stringMessage.isNullOrEmpty()) activity.getString(R.string.default_error_message) else value.stringMessage
                    )
                }

                // The retry button is wired only for unknown errors; otherwise it keeps any
                // earlier listener.
                if (value.isErrorUnknown) {
                    binding?.buttonAction?.setOnClickListener { callback?.ensureSignedIn() }
                }

            }
            ViewState.Status.LOADING -> {
                // The shown layout depends on the activity's viewStateType, which subclasses may
                // override.
                binding?.showStateType(rootView, activity.viewStateType)
            }
            ViewState.Status.EMPTY -> {
                binding?.let {
                    it.showErrorState(
                        rootView,
                        value.isErrorBlocking,
                        !value.isErrorUnknown,
                        if (value.stringMessage.isNullOrEmpty()) activity.getString(R.string.default_error_message) else value.stringMessage
                    )
                }

                // On EMPTY the button is wired by the blocking flag, not the unknown flag as on
                // ERROR.
                if (value.isErrorBlocking) {
                    binding?.buttonAction?.setOnClickListener { callback?.ensureSignedIn() }
                }
            }
            ViewState.Status.SUCCESS -> {
                binding?.hideLoading(rootView)
                // ensureSignedIn runs on every success, right after loading is hidden.
                callback?.ensureSignedIn()
            }
            ViewState.Status.UNAUTHORIZED -> {
                binding?.hideLoading(rootView)
                BaseActivity.checkNotNull(activity)
            }
            else -> {
                // Any other status only hides loading.
                binding?.hideLoading(rootView)
            }
        }
    }

}
