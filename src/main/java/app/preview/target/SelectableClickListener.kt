/*
 * Forwards a click to the owning adapter's item click listener, passing the clicked view and the
 * position fixed at construction.
 */
package app.preview.target

import android.view.View
import mu.sekolah.android.ui.quiz.preview.v2.adapter.QuizPreviewAdapter

class SelectableClickListener(private val adapterBinder: QuizPreviewAdapter.SelectableViewHolder, private val position: Int) : View.OnClickListener {

    override fun onClick(container: View) {
        with(adapterBinder) {
            adapter.mItemClickListener.onItemClick(container, this@SelectableClickListener.position)
        }
    }
}
