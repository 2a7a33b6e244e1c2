/*
 * Turns PortofolioSubjectFragment's response values into list updates. A first-page response
 * replaces the adapter's competencies and picks an empty state. A load-more response removes the
 * last row, appends the new items and notifies only the changed range. Both kinds of response
 * clear the fragment's isLoading flag and stop the refresh indicator.
 */
package app.portofolio.subject

import androidx.lifecycle.Observer
import app.util.getUserProfile
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState

class SubjectResponseObserver<T>(private val portofolioFragment: PortofolioSubjectFragment) :
    Observer<T?> {

    override fun onChanged(t: T?) {
        val response = t as ViewState.Response? ?: return
        when (response) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY -> {
                portofolioFragment.isLoading = false
                // A null competency list is treated as empty, which makes the empty state visible.
                val competencies = portofolioFragment.viewModel.competencies ?: ArrayList()
                portofolioFragment.mViewDataBinding.swipeRefreshLayout.isRefreshing = false
                portofolioFragment.adapter?.setCompetencies(competencies, portofolioFragment.viewModel.competencyNextUrl.isNotEmpty())
                // The own-profile empty state, with its route button, is used when profileId
                // equals the id from getUserProfile(). When profileId has no value and
                // getUserProfile() returns null, the two nulls compare equal and this branch also
                // runs.
                if (portofolioFragment.viewModel.profileId.value == portofolioFragment.sharedPreferences.getUserProfile()?.id) {
                    val emptyState = EmptyStateModel().apply {
                        title = portofolioFragment.getString(R.string.empty_state_portofolio_title)
                        description = portofolioFragment.getString(R.string.empty_state_portofolio_competency_desc)
                        labelButton = portofolioFragment.getString(R.string.search_other_program)
                        background = R.drawable.bg_empty_program
                    }
                    portofolioFragment.bindEmptyStateWithRoute(
                        portofolioFragment.mViewDataBinding.emptyState,
                        emptyState,
                        competencies.isEmpty(),
                        Route.PORTOFOLIO
                    )
                } else {
                    val emptyState = EmptyStateModel().apply {
                        title = portofolioFragment.getString(R.string.empty_state_portofolio_title_other)
                    }
                    // Any other profile gets a title-only empty state without a route.
                    portofolioFragment.bindEmptyState(portofolioFragment.mViewDataBinding.emptyState, emptyState, competencies.isEmpty())
                }
            }
            ViewState.Response.LOAD_MORE_PORTOFOLIO_COMPETENCY -> {
                portofolioFragment.isLoading = false
                portofolioFragment.mViewDataBinding.swipeRefreshLayout.isRefreshing = false
                portofolioFragment.adapter?.let {
                    val nextCompetencies = portofolioFragment.viewModel.competencies ?: ArrayList()
                    val hasMore = portofolioFragment.viewModel.competencyNextUrl.isNotEmpty()
                    // Worked example with hasMore false: from 7 rows the last is removed with
                    // notifyItemRemoved(6). Then 6 new items bring the list to 12, and
                    // notifyItemRangeInserted(6, 6) is sent.
                    val initialSize = it.competencies.size
                    // Drop the trailing loading item before appending the next page
                    if (it.competencies.isNotEmpty()) {
                        it.competencies.removeAt(it.competencies.size - 1)
                        it.notifyItemRemoved(initialSize - 1)
                    }
                    val insertStart = it.competencies.size
                    // Appends whatever viewModel.competencies holds, with null treated as empty.
                    it.competencies.addAll(nextCompetencies)
                    if (hasMore) it.addLoadingItem()
                    // The count is taken after addLoadingItem, so anything it adds to competencies
                    // falls inside the inserted range.
                    it.notifyItemRangeInserted(insertStart, it.competencies.size - insertStart)
                }
            }
            else -> {}
        }
    }
}
