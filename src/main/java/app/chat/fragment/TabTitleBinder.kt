/*
 * Sets each tab's text from the title at its position. The list needs at least as many entries as
 * there are tabs.
 */
package app.chat.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(val titles: List<CharSequence>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
