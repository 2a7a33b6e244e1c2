/*
 * Runs the fragment's program activity fetch again when tapped.
 */
package app.program.chapter

import android.view.View

class RetryClickListener(val fragment: ProgramChapterFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.fetchProgramActivity()
    }
}
