/*
 * Hosts a quiz screen whose content, toolbar title and header look all depend on the launch
 * intent's "fragment_index" extra. Index 33 selects the preview player with a black header and a
 * hidden toolbar. Any other value selects the quiz fragment with the back button hidden.
 * getContentFragment also stores timerEnabled, which onBackPressed reads to decide whether leaving
 * needs confirmation.
 */
package mu.sekolah.android.ui.quiz

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.pin.Dialogs
import app.base.ToolbarActivity
import app.quiz.QuizExitDialogListener
import app.quiz.QuizFragment
import app.quiz.preview.player.PreviewPlayerFragment
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Quiz
import mu.sekolah.android.data.model.QuizMasterData

class QuizActivity : ToolbarActivity() {

    var activityId: Int = 0
    var finished = false
    var timerEnabled = false

    override fun getContentFragment(): Fragment {

        val activityFragment:QuizFragment = QuizFragment()

        var quiz: Quiz? = null
        var quizMasterData: QuizMasterData? = null
        val args:Bundle? = intent.extras

        //Get Activity Data
        if (args != null) {
            if (args.containsKey("fragment_quiz")) {
                quiz = args.getParcelable("fragment_quiz")
            }
            if (args.containsKey("quiz_master_data")) {
                quizMasterData = args.getParcelable("quiz_master_data")
            }
        }
        // Falls back to 0 when the quiz extra, its activity or the id is missing.
        activityId = quiz?.activity?.id ?: 0
        // Only an isShowTimer of exactly 1 turns the timer on, so null data or any other number
        // lets Back close at once.
        timerEnabled = quizMasterData?.isShowTimer == 1

        val fragmentIndex: Int = args?.getInt("fragment_index", 0) ?: 0
        if (fragmentIndex == 33) {
            val activityProficiencyPreTest = PreviewPlayerFragment()
            activityProficiencyPreTest.arguments = args
            return activityProficiencyPreTest
        }

        // For any index other than 33 the intent must carry extras, or the !! throws.
        activityFragment.arguments = args!!
        return activityFragment
    }

    override fun getToolbarTitle(): String {

        val intent:Intent = intent
        val args:Bundle? = intent.extras
        val fragmentIndex: Int = args?.getInt("fragment_index", 0) ?: 0
        if (fragmentIndex == 33) {
            // A missing toolbar_title falls back to the empty_string resource.
            return args?.getString("toolbar_title")?: getString(R.string.empty_string)
        }

        return getString(R.string.empty_string)
    }

    /**
     * Confirmation is asked only while the quiz is unfinished and timed; the dialog's listener
     * receives this activity.
     */
    override fun onBackPressed() {
        if (!finished) {
            if (timerEnabled) {
                Dialogs.showConfirmDialog(this, getString(R.string.done_yet),
                        getString(R.string.answer_saved), getString(R.string.finish_quiz),
                        getString(R.string.close), 0, QuizExitDialogListener(this)).show()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent:Intent = intent
        val args:Bundle? = intent.extras
        val fragmentIndex: Int = args?.getInt("fragment_index", 0) ?: 0
        if (fragmentIndex == 33) {
            binding.root.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black)) // Background
            binding.ivArrowBack.setImageResource(R.drawable.ic_arrow_back_white) // Button Back
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, android.R.color.white)) // Title
            this.hideToolbar()
        } else {
            this.hideBackButton()
        }
    }

}
