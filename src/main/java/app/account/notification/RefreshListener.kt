/*
 * Turns a swipe-to-refresh gesture into a call to HomeFragment.refreshHome with the wrapped
 * fragment.
 */
package app.account.notification

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        HomeFragment.refreshHome(fragment)
    }

}
