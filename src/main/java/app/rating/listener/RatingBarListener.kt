/*
 * Recomputes whether the send button can be pressed whenever the star rating changes.
 */
package app.rating.listener

import android.widget.RatingBar
import app.databinding.RatingFormBinding
import mu.sekolah.android.ui.program.rating.RatingFragment

class RatingBarListener(val fragment: RatingFragment) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        val viewDataBinding = fragment.mViewDataBinding as RatingFormBinding
        fragment.run {
            val review = viewDataBinding.editText.text.toString()
            val reviewValid = isReviewValid(review)
            // Requires a positive rating and a review accepted by isReviewValid. RatingTextWatcher
            // applies the same rule when the text changes.
            viewDataBinding.btnSend.isEnabled = rating > 0 && reviewValid
        }
    }
}
