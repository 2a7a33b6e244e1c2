/*
 * Tab configuration strategy that leaves every tab as it was created, setting no text or icon.
 */
package app.ui.banner.detail

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabSelectNoOp : TabLayoutMediator.TabConfigurationStrategy {
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // No-Op
  }
}
