/*
 * Keeps the detail screen in step with the pager. It reloads the cart fragment when page 2 is
 * shown while that fragment is flagged, moves the tab indicator, and shows the add button only on
 * allowed pages.
 */
package app.program.detail

import androidx.viewpager2.widget.ViewPager2
import app.binding.BindingAdapters
import app.databinding.CourseDetailBinding
import mu.sekolah.android.util.setTabIndicatorActive
import mu.sekolah.android.ui.program.score.GetReportAction

class PageChangeListener(
    private val fragment: ProgramFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // needsReload is cleared after the load starts, so later visits to page 2 skip the reload
        // until the flag is set again.
        if (position == 2 && fragment.cartFragment?.needsReload == true) {
            fragment.cartFragment?.showLoading(GetReportAction(fragment.cartFragment!!.EmptyCallback()))
            fragment.cartFragment?.needsReload = false
        }
        (fragment.viewDataBinding as CourseDetailBinding).tabPager.setTabIndicatorActive(position)
        // The button shows only for a logged-in, enrolled user on page 0 or 1. For example, page 2
        // always hides it.
        if (BindingAdapters.isLoggedIn(fragment.sharedPreferences)
            && (fragment.viewModel as ProgramDetailViewModel).description?.isEnrolled == true
            && position < 2) {
            (fragment.viewDataBinding as CourseDetailBinding).fabAdd.show()
            return
        }
        (fragment.viewDataBinding as CourseDetailBinding).fabAdd.hide()
    }
}
