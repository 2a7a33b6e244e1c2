/*
 * On swipe-to-refresh, reapplies the filter using the view model's pageNumber and reruns the
 * institution search.
 */
package institution.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: InstitutionListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.selectFilter(fragment.viewModel.pageNumber)
        fragment.viewModel.searchInstitutions()
    }
}
