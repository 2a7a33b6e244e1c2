/*
 * Selects the chat pager's starting page with a smooth scroll: page 1 when the fragment came from
 * notifications, otherwise page 0.
 */
package app.chat.fragment

import mu.sekolah.android.ui.main.chat.ChatFragment

class TabSelectRunnable(val fragment: ChatFragment) : Runnable {
    override fun run() {
        if (fragment.isFromNotifications) fragment.mViewDataBinding.viewPager.setCurrentItem(
            1,
            true
        )
        else fragment.mViewDataBinding.viewPager.setCurrentItem(
            0,
            true
        )
    }
}
