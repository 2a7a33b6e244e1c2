/*
 * Shows a ViewState on a dialog fragment's loading and error layout. Each emitted value is cast to
 * ViewState, and its status picks a helper to show loading, hide loading or show an error. Helpers
 * run with the fragment as receiver, so getString and viewStateType come from it. All layout
 * changes are skipped when binding is null.
 */
package app.base

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.LoadingErrorShimmerBinding
import app.util.hideLoading
import app.util.showErrorState
import app.util.showLoading
import unnamed.DialogStateRetryClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.widget.ViewState

class DialogViewStateObserver<T>(private val fragment: BaseDialogFragment<*, *>, private val binding: LoadingErrorShimmerBinding?, private val view: View?, @JvmField val stateCallback: ViewState.ViewStateListener?) :
	Observer<T> {

	override fun onChanged(t: T?) {
		// Throws ClassCastException if the emitted value is not a ViewState.
		val viewState = t as ViewState
		with(fragment) {
			when (viewState.stateStatus) {
				ViewState.Status.LOADING -> binding?.run {
					showLoading(view, viewStateType)
				}
				ViewState.Status.SUCCESS -> binding?.run {
					hideLoading(view)
				}
				// A blank message falls back to the default error text.
				ViewState.Status.ERROR -> {
					binding?.run {
						showErrorState(
							view,
							viewState.isErrorBlocking,
							viewState.isErrorUnknown,
							viewState.stringMessage.takeIf { !it.isNullOrEmpty() }
								?: getString(R.string.default_error_message)
						)
					}
					// A retry handler is attached only for unknown errors, through
					// DialogStateRetryClickListener with code 1; BLOCKING_ERROR uses code 0.
					if (viewState.isErrorUnknown) {
						binding?.buttonAction?.setOnClickListener(DialogStateRetryClickListener(1, this@DialogViewStateObserver, viewState))
					}
				}
				ViewState.Status.BLOCKING_ERROR -> {
					binding?.run {
						showErrorState(
							view,
							viewState.isErrorBlocking,
							!viewState.isErrorUnknown,
							viewState.stringMessage.takeIf { !it.isNullOrEmpty() }
								?: getString(R.string.default_error_message)
						)
					}
					if (viewState.isErrorBlocking) {
						binding?.buttonAction?.setOnClickListener(DialogStateRetryClickListener(0, this@DialogViewStateObserver, viewState))
					}
				}
				// Hides loading and leaves the sign-in flow to the optional stateCallback.
				ViewState.Status.UNAUTHORIZED -> {
					binding?.hideLoading(view)
					stateCallback?.ensureSignedIn()
				}
				else -> binding?.hideLoading(view)
			}
		}
	}
}
