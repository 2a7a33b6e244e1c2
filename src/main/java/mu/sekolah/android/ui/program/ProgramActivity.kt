/*
 * Shows a ProgramFragment with the launch extras as its arguments and hides the base toolbar after
 * creation. When the intent carries an "endpoint" extra, both up and back navigation start
 * MainActivity with startNewTaskActivity and an empty Bundle, then finish this screen. Otherwise
 * both defer to the base behaviour.
 */
package mu.sekolah.android.ui.program

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ToolbarActivity
import app.program.detail.ProgramFragment
import mu.sekolah.android.ui.main.MainActivity

class ProgramActivity : ToolbarActivity() {

    override fun getContentFragment(): Fragment {
        var fragment = ProgramFragment()
        // The extras pass through unchanged, so the arguments are null when the intent has none.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        var intent = getIntent()
        var extra = intent.extras
        // hasExtra alone decides the branch, and the extras null check only guards it. An
        // "endpoint" extra with any value counts.
        if (extra != null && intent.hasExtra("endpoint")) {
            startNewTaskActivity(MainActivity::class.java, Bundle())
            finish()
            return true
        }
        else {
            return super.onSupportNavigateUp()
        }
    }

    override fun onBackPressed() {
        var intent = getIntent()
        var extra = intent.extras
        if (extra != null && intent.hasExtra("endpoint")) {
            startNewTaskActivity(MainActivity::class.java, Bundle())
            finish()
        }
        else {
            super.onBackPressed()
        }
    }
}
