/*
 * Labels each tab with the title at the position of its page; titles needs an entry for every
 * page, or the lookup throws.
 */
package app.content.chat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(private val titles: ArrayList<String>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
