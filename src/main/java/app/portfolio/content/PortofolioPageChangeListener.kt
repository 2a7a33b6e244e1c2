/*
 * Collapses the host's app bar when the user moves to a tab whose data is empty. On each page
 * selection it looks up the fragment at that position in the adapter. A subject list page is
 * checked against the view model's subjects, and a PortofolioSubjectFragment page is checked
 * against its competencies. When the checked list is null or empty and the host is a
 * PortofolioCollapsingActivity, the app bar collapses with animation. Pages of other types leave
 * the app bar as it is, and nothing here expands it again.
 */
package app.portfolio.content

import androidx.viewpager2.widget.ViewPager2
import app.base.FragmentListAdapter
import app.databinding.BaseActivityCollapsingToolbarBinding
import app.portofolio.subject.PortofolioSubjectFragment
import portfolio.adapter.SubjectListFragment
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity

/**
 * onPageSelected callback Listener for each child view that will shown in PageView
 */
class PortofolioPageChangeListener(
        private val fragment: PortofolioFragment,
        private val adapter: FragmentListAdapter
) : ViewPager2.OnPageChangeCallback(
) {
    override fun onPageSelected(position: Int) {
        // position must be a valid index into adapter.fragments, or the lookup throws.
        val f = adapter.fragments[position]
        if (f is SubjectListFragment) {
            // The cast throws if the fragment's view model is not a PortofolioViewModel.
            val viewModel = fragment.viewModel as PortofolioViewModel
            val collectionSubjects = viewModel.subjects
            if (collectionSubjects == null || collectionSubjects.isEmpty()) {
                // Hosts other than PortofolioCollapsingActivity are skipped, because only that
                // activity's binding is cast to the collapsing toolbar layout.
                if (fragment.activity is PortofolioCollapsingActivity) {
                    ((fragment.activity as PortofolioCollapsingActivity).mViewDataBinding as BaseActivityCollapsingToolbarBinding).appBar.setExpanded(false, true)
                }
            }
        } else if (f is PortofolioSubjectFragment) {
            val viewModel = fragment.viewModel as PortofolioViewModel
            val collectionCompetencies = viewModel.competencies
            if (collectionCompetencies == null || collectionCompetencies.isEmpty()) {
                // setExpanded(false, true) collapses the app bar with animation, the same as in
                // the subject list branch.
                if (fragment.activity is PortofolioCollapsingActivity) {
                    ((fragment.activity as PortofolioCollapsingActivity).mViewDataBinding as BaseActivityCollapsingToolbarBinding).appBar.setExpanded(false, true)
                }
            }
        }
    }
}
