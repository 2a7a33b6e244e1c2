package app.comment.list

import android.content.Context
import u0.w.e.s

/**
 * Context may be null and is passed straight to the superclass.
 */
class CommentSmoothScroller(owner: CommentFragment, context: Context?) : s(context) {
  // snap to start
  override fun i(): Int = -1
}
