/*
 * Updates SubjectListFragment's list when PortofolioViewModel publishes a response, reading the
 * fragment's adapter, binding and view model directly. A first-page response replaces the adapter
 * contents. When no subjects came back, it shows an empty state, with a route button only when the
 * viewed profile matches the profile stored in shared preferences. A load-more response appends to
 * the list already shown. Both branches clear the fragment's isLoading flag and stop the refresh
 * spinner, which lets LoadMoreListener request again.
 */
package portfolio.adapter

import app.util.getUserProfile
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.data.model.userprofile.UserProfile
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class PortofolioSubjectObserver<T>(val fragment: SubjectListFragment) : Observer<T> {
    override fun onChanged(state: T) {
        // The state is cast to a nullable ViewState.Response and matched on its ordinal. A null
        // state lands in the empty branch, and any response not listed below is ignored.
        when ((state as ViewState.Response?)?.ordinal) {
            null -> {
            }
            // first page of subjects
            ViewState.Response.GET_PORTOFOLIO_SUBJECT.ordinal -> {
                fragment.isLoading = false
                // A null subject list is treated as empty, so the empty state is shown instead.
                val subjects = fragment.viewModel.subjects ?: arrayListOf()
                val swipeBinding = fragment.mViewDataBinding
                swipeBinding.swipeRefreshLayout.isRefreshing = false
                // The flag passed is whether subjectNextUrl is non-empty, the same test
                // LoadMoreListener uses for isLastPage.
                fragment.adapter?.setSubjects(subjects, fragment.viewModel.subjectNextUrl.isNotEmpty())
                val myPortofolio: Int? = fragment.viewModel.profileId.value
                val userProfile: UserProfile? = fragment.sharedPreferences.getUserProfile()
                // Own-portfolio check against the stored profile's id. If profileId and the stored
                // profile are both null, they compare equal and the own-portfolio state with the
                // route button is used.
                if (myPortofolio == userProfile?.id) {
                    val emptyState = EmptyStateModel().apply {
                        title = fragment.getString(R.string.empty_state_portofolio_title)
                        description = fragment.getString(R.string.empty_state_portofolio_subject_desc)
                        labelButton = fragment.getString(R.string.search_other_program)
                        background = R.drawable.bg_empty_program
                    }
                    // The third argument controls visibility, so the empty state appears only when
                    // the subject list is empty.
                    fragment.bindEmptyStateWithRoute(swipeBinding.emptyState, emptyState,
                            subjects.isEmpty(), Route.PORTOFOLIO)
                } else {
                    val emptyState = EmptyStateModel().apply {
                        title = fragment.getString(R.string.empty_state_portofolio_title_other)
                    }
                    fragment.bindEmptyState(swipeBinding.emptyState, emptyState, subjects.isEmpty())
                }
            }
            // next page of subjects
            ViewState.Response.LOAD_MORE_PORTOFOLIO_SUBJECT.ordinal -> {
                fragment.isLoading = false
                val subjects = fragment.viewModel.subjects ?: arrayListOf()
                val swipeBinding = fragment.mViewDataBinding
                swipeBinding.swipeRefreshLayout.isRefreshing = false
                // The adapter's last item is dropped, the subjects are appended, and
                // addLoadingItem runs only if another page exists. Example: with 7 items,
                // positionStart is 7 and the removal leaves insertStart 6. Six new subjects make
                // 12, plus whatever addLoadingItem adds. The inserted range then runs from 6 to
                // the final size.
                fragment.adapter?.let {
                    val hasNextUrl = fragment.viewModel.subjectNextUrl.isNotEmpty()
                    val positionStart = it.subjects.size
                    if (it.subjects.isNotEmpty()) it.subjects.removeAt(it.subjects.size - 1)
                    val insertStart = it.subjects.size
                    it.subjects.addAll(subjects)
                    if (hasNextUrl) it.addLoadingItem()
                    // Reported only when an item was actually removed; on an empty list
                    // insertStart and positionStart are both 0.
                    if (insertStart < positionStart) it.notifyItemRemoved(insertStart)
                    it.notifyItemRangeInserted(insertStart, it.subjects.size - insertStart)
                }
            }
        }
    }

}
