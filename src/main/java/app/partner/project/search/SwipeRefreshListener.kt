/*
 * Pull-to-refresh runs searchPrograms again with the current filters. The indicator is cleared
 * later by updateSearchResults or the load-more branch.
 */
package app.partner.project.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val fragment: ProjectPartnershipFragment) : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
         ProjectPartnershipFragment.searchPrograms(fragment)
      }
   }
