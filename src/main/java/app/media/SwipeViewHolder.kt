package app.media

import android.view.View

/**
 * A list row the user can drag sideways. Once the finger is lifted (isReleased), a drag of at
 * least 100 dp to the right runs the listener's action for the row's position.
 */
open class SwipeViewHolder(val mView: View, val actionListener: SwipeActionListener) {
    var isReleased = true

    fun dpToPx(dp: Int): Float = dp * mView.resources.displayMetrics.density

    interface SwipeActionListener {
        fun onSwipe(position: Int)
    }
}
