/*
 * Forwards a click, with the position fixed at construction, to the holder's adapter item
 * listener; a null view throws.
 */
package app.quiz.review.adapter

import android.view.View
import mu.sekolah.android.ui.quiz.review.QuizReviewAdapter

class ReviewAnswerClickListener(private val holder: QuizReviewAdapter.SelectableViewHolder, private val position: Int) : View.OnClickListener  {
    override fun onClick(view: View?) {
        holder.adapter.mItemClickListener.onItemClick(view!!, position)
    }

}
