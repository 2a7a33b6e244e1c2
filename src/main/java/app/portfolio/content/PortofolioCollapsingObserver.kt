package app.portfolio.content

import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.widget.ViewState.Response
import androidx.lifecycle.Observer
import app.databinding.BaseActivityCollapsingToolbarBinding

/**
 * Refreshes the profile header on [Response.UPDATE_SUBJECT]; on [Response.REMOVE_PORTOFOLIO]
 * or [Response.UPDATE_COMPETENCY] collapses the app bar once no subject is left
 */
class PortofolioCollapsingObserver<T>(private val activity: PortofolioCollapsingActivity) : Observer<T> {
  /**
   * Responses not listed here, and null, are ignored.
   */
  override fun onChanged(it: T?) {
    when (it as Response?) {
      Response.PORTOFOLIO_PROFILE -> {
        PortofolioCollapsingActivity.updateProfileHeader(activity)
      }
      Response.GET_PORTOFOLIO_SUBJECT,
      Response.GET_PORTOFOLIO_COMPETENCY -> {
        // Assumes the activity's view model is a PortofolioViewModel. Any other type throws
        // ClassCastException.
        val currentlyAttachedViewModel = activity.viewModel as PortofolioViewModel
        // The collapse is animated and happens only when subjects is null or empty.
        if (currentlyAttachedViewModel.subjects.isNullOrEmpty()) {
          (activity.mViewDataBinding as BaseActivityCollapsingToolbarBinding).appBar.setExpanded(false, true)
        }
      }
      else -> {}
    }
  }
}
