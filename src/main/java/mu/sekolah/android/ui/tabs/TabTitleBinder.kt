/*
 * Sets each tab's text from titles at the same position for TabLayoutMediator, so titles needs an
 * entry for every tab.
 */
package mu.sekolah.android.ui.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

class TabTitleBinder(val titles: ArrayList<String>) : TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(
    tab: TabLayout.Tab,
    position: Int
  ) {
    tab.text = titles[position]
  }
}
