/*
 * Swipe-to-refresh reruns the program search through InstitutionSearchFragment.searchPrograms.
 */
package app.institution.products

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val fragment: InstitutionSearchFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = InstitutionSearchFragment.searchPrograms(fragment)
}
