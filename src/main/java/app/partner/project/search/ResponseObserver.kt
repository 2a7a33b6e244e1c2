/*
 * Dispatches responseLiveData values for the fragment. Search results go to updateSearchResults. A
 * load-more result schedules ReloadAfterRefreshRunnable and stops the refresh indicator. A program
 * load sets up the two spinners once and then updates the results.
 */
package app.partner.project.search

import android.os.Handler
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ResponseObserver<T>(val fragment: ProjectPartnershipFragment) : Observer<T> {
   override fun onChanged(data: T) {
      // A null value returns early. A non-null value that is not a ViewState.Response makes the
      // cast throw.
      val response = data as ViewState.Response? ?: return
      // branches are ViewState.Response ordinals
      when (response.ordinal) {
         ViewState.Response.SEARCH_PROJECT_PROGRAM.ordinal -> ProjectPartnershipFragment.updateSearchResults(fragment)
         ViewState.Response.LOAD_MORE_PROJECT_PROGRAM.ordinal -> {
            val view = fragment.view
            if (view != null) {
               // The reload is posted only while the fragment has a view, and the refresh
               // indicator stops at once either way.
               view.postDelayed(ReloadAfterRefreshRunnable(this), 500L)
            }
            fragment.mViewDataBinding.srSearch.isRefreshing = false
         }
         ViewState.Response.GET_PROJECT_PROGRAM.ordinal -> {
            // The spinners get adapters built from yearLevelNames and subjectNames, plus their
            // listeners, until the flag flips. Later program loads only refresh the results.
            if (!fragment.spinnersInitialized) {
               fragment.mViewDataBinding.spFilterYearLevel.adapter = ArrayAdapter(fragment.requireContext(),
                  R.layout.custom_item_spinner,
                  fragment.viewModel.yearLevelNames)
               fragment.mViewDataBinding.spFilterYearLevel.onItemSelectedListener = SemuaJenjangSpinnerListener(fragment)
               fragment.mViewDataBinding.spFilterFieldStudy.adapter = ArrayAdapter(fragment.requireContext(),
                  R.layout.custom_item_spinner,
                  fragment.viewModel.subjectNames)
               fragment.mViewDataBinding.spFilterFieldStudy.onItemSelectedListener = BidangSpinnerListener(fragment)
               // A spinner reports a pick for position 0 after its adapter is set. The listeners
               // ignore picks until this runnable sets the flag 350 ms later.
               Handler().postDelayed(EnableSpinnersRunnable(fragment), 350L)
            }
            ProjectPartnershipFragment.updateSearchResults(fragment)
         }
      }
   }
}
