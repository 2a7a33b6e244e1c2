/*
 * Marks the owner released when a touch ends or is cancelled, then fires its swipe callback if
 * position is 1 and the view was dragged at least 100 dp in either direction.
 */
package app.media

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

class SwipeActionTouchListener(
    val owner: SwipeViewHolder,
    val position: Int,
    val holder: RecyclerView.ViewHolder
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        owner.isReleased = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
        if (owner.isReleased) {
            val triggerTranslation: Float = owner.mView.translationX.absoluteValue
            val isRightAction: Boolean = position == 1

            if (triggerTranslation >= owner.dpToPx(100) && isRightAction) {
                owner.actionListener.onSwipe(holder.adapterPosition)
            }
        }
        // Returning false never consumes the event, so the view's own touch handling still runs.
        return false
    }
}
