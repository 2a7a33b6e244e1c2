package app.notification

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NotificationTabTitleStrategy(private val titles: ArrayList<String>): TabLayoutMediator.TabConfigurationStrategy {
    /**
     * titles needs an entry for every tab position, or this throws IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
