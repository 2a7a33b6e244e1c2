/*
 * Feeds a ViewPager2 from a mutable list of fragments: the page count is the list size, and each
 * page is the instance stored at that position.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, var fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position must lie in 0 until fragments.size, or indexing throws.
        return fragments[position]
    }
}
