package app.chat.fragment

import app.databinding.MainTabsBinding3
import mu.sekolah.android.ui.main.chat.ChatFragment

class TabSelectRunnable(val fragment: ChatFragment) : Runnable {
    override fun run() {
        // Page 1 when opened from notifications, otherwise page 0, both with true.
        if (fragment.isFromNotifications) fragment.dataBinding<MainTabsBinding3>().viewPager.d(
            1,
            true
        )
        else fragment.dataBinding<MainTabsBinding3>().viewPager.d(
            0,
            true
        )
    }
}
