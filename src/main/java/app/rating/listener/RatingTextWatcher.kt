/*
 * Re-checks the send button after each edit of the review text, using the current star rating.
 */
package app.rating.listener

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RatingFormBinding
import mu.sekolah.android.ui.program.rating.RatingFragment

class RatingTextWatcher(val fragment: RatingFragment) : TextWatcher {

    override fun afterTextChanged(
        s: Editable?
    ) {
        val viewDataBinding = fragment.mViewDataBinding as RatingFormBinding
        fragment.run {
            val ratingScore = viewDataBinding.rbRate.rating
            val review = s.toString()
            val reviewValid = isReviewValid(review)
            // The button is enabled only when the score is above 0 and the new text passes
            // isReviewValid, for example 3 stars with a valid review.
            viewDataBinding.btnSend.isEnabled = ratingScore > 0 && reviewValid
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
