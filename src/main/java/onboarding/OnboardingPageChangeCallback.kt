/*
 * Updates OnboardingFragment's navigation controls when a page is selected. It stores the position
 * in currentPage, then sets visibility by page. Pages 1 to 3 show both arrows. Page 4 shows back
 * and sign-in and hides forward. Any other position changes nothing.
 */
package onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class OnboardingPageChangeCallback(private val fragment: OnboardingFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.apply {
            currentPage = position
            when (currentPage) {
                // Only the back arrow changes here; the forward arrow and sign-in keep their
                // current visibility.
                0 -> viewDataBinding.ivArrowBack.visibility =
                    View.GONE
                1 -> OnboardingFragment.showNavigationArrows(this)
                2 -> OnboardingFragment.showNavigationArrows(this)
                3 -> OnboardingFragment.showNavigationArrows(this)
                4 -> {
                    viewDataBinding.ivArrowBack.visibility =
                        View.VISIBLE
                    viewDataBinding.ivArrowForward.visibility =
                        View.GONE
                    viewDataBinding.btnSignIn.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
