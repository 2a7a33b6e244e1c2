package mu.sekolah.android.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts marginBetweenDp pixels between the items of a list (above each item but the first in a
 * vertical list, before it in a horizontal one) and, with rvWithDivider, a thin line in the
 * middle of each gap of a vertical list.
 */
class MarginItemDecoration(
    private val marginBetweenDp: Int,
    private val rvType: RvType,
    private val rvWithDivider: Boolean
) : RecyclerView.ItemDecoration() {

    enum class RvType {
        RV_VERTICAL, RV_HORIZONTAL
    }

    private val dividerPaint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        when (rvType) {
            RvType.RV_VERTICAL -> outRect.top = marginBetweenDp
            RvType.RV_HORIZONTAL -> outRect.left = marginBetweenDp
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!rvWithDivider || rvType != RvType.RV_VERTICAL) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == 0) continue
            val y = child.top - marginBetweenDp / 2f
            canvas.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, dividerPaint)
        }
    }
}
