/*
 * Turns off clicking on each tab view that TabLayoutMediator creates, so tapping a tab's view does
 * not register as a click.
 */
package onboarding

import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object NonClickableTabConfigurator :
    TabLayoutMediator.TabConfigurationStrategy {
    //custom tab agar tidak clickable
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabs: LinearLayout = tab.view
        tabs.isClickable = false
    }
}
