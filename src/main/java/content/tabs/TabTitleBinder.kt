/*
 * Supplies each tab's title by its position for a TabLayoutMediator, so titles needs an entry for
 * every page or the lookup throws.
 */
package content.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(private val titles: ArrayList<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
