/*
 * Chooses the preview content from the intent's fragment_index. A value of 32 gives a
 * QuizPreviewFragment holding the extras, and any other value gives an empty plain Fragment.
 */
package mu.sekolah.android.ui.quiz.preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivityWithToolbar
import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment

class QuizPreviewActivity : BaseActivityWithToolbar() {

    override fun getContentFragment(): Fragment {

        val fragmentContent:Fragment?
        val args:Bundle = intent.extras?: Bundle()
        when(args.getInt("fragment_index", 0)) {
            32 -> {
                return QuizPreviewFragment().apply {
                    arguments = args
                }
            }
            else -> {
                fragmentContent = Fragment().apply {
                    arguments = Bundle()
                }
            }
        }

        return fragmentContent
    }
}
