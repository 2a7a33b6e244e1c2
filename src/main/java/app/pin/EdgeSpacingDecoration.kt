/*
 * Adds horizontal item gaps: a full spacing at both list ends and a half spacing before each other
 * item.
 */
package app.pin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State ) {
        // With spacing 16, the first item gets left 16, the others left 8, and the last also gets
        // right 16. A single item takes only the first branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing
            outRect.right = 0
        } else if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.left = spacing / 2
            outRect.right = spacing
        } else {
            outRect.left = spacing / 2
            outRect.right = 0
        }
    }
}
