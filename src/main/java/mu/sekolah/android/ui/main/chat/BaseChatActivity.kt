/*
 * Picks the activity's content fragment from the fragment_index extra. Index 4 gives a
 * QuestionDetailFragment that receives all extras as its arguments, and any other index, or no
 * extras at all, gives a blank Fragment.
 */
package mu.sekolah.android.ui.main.chat

import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import chat.questiondetail.QuestionDetailFragment

class BaseChatActivity : BaseActivityWithToolbar() {
    override fun getContentFragment(): Fragment {
        val f = Fragment()
        val extras = intent.extras
        if (extras != null && extras.containsKey("fragment_index")) {
            f.arguments = extras
            return when (extras.getInt("fragment_index")) {
                4 -> QuestionDetailFragment().apply {
                    arguments = extras
                }
                else -> Fragment()
            }
        }
        return f
    }
}
