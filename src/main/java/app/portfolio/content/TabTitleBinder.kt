package app.portfolio.content

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

/**
 * Sets each tab's text from the title at the tab's position.
 */
internal class TabTitleBinder(
        private val tabTitles: ArrayList<*>
) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * position must be within tabTitles. Each element must be a CharSequence or null, or the cast
     * throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position] as CharSequence?
    }
}
