/*
 * Hosts ProgramReviewAllFragment as the content of an activity with a toolbar.
 */
package mu.sekolah.android.ui.program.review

import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import app.ui.program.review.ProgramReviewAllFragment

class ReviewActivity : BaseActivityWithToolbar() {
  override fun getContentFragment() : Fragment {
    var fragment = ProgramReviewAllFragment()
      // Hands the launching intent's extras to the fragment as its arguments.
      fragment.setArguments(intent.extras)
      return fragment
    }
}
