/*
 * Labels each tab with the fragment's title at the same position. titles must therefore have an
 * entry for every page, or configuring a tab throws.
 */
package app.program.detail

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val fragment: ProgramFragment
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.titles[position])
    }
}
