/*
 * Shows the quiz intro fragment with an empty toolbar title, handing it the launch intent's extras
 * unchanged as its arguments.
 */
package mu.sekolah.android.ui.quiz.intro

import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.quiz.intro.QuizIntroFragment

class QuizIntroActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        val activityFragment = QuizIntroFragment()

        activityFragment.arguments = intent.extras
        return activityFragment
    }

    override fun getToolbarTitle(): String {
        return ""
    }
}
