/*
 * Smooth-scrolls a RecyclerView so the target item ends aligned with the viewport's top edge.
 */
package app.comment.list

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CommentSmoothScroller(owner: CommentFragment, context: Context?) : LinearSmoothScroller(context) {
  // snap to start
  override fun getVerticalSnapPreference(): Int = -1
}
