/*
 * Sorts each scroll of a linearly laid-out RecyclerView into a top, bottom or middle zone and
 * tells the Listener when a new zone is entered. Each branch of onScrolled leaves exactly one of
 * the three flags set to mark the current zone, so further scroll events inside that zone produce
 * no more callbacks.
 */
package app.ui.photo.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(private val layoutManager: LinearLayoutManager, private val listener: Listener) : RecyclerView.OnScrollListener() {
    private var reachedTop: Boolean = true
    private var reachedMiddle: Boolean = false
    private var reachedBottom: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!recyclerView.canScrollVertically(1)) {
            listener.onReachTop()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Top is reported only when the top zone is entered, not again while it stays there.
        if (layoutManager.findFirstVisibleItemPosition() <= 0) {
            if (!reachedTop) listener.onReachTop()

            reachedTop = true
            reachedBottom = false
            reachedMiddle = false
        } else if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            if (!reachedBottom) listener.onReachBottom()

            reachedBottom = true
            reachedTop = false
            reachedMiddle = false
        } else if (!reachedMiddle) {
            listener.onLeaveEdges()
            reachedMiddle = true
            reachedBottom = false
            reachedTop = false
        }
    }

    interface Listener {
        fun onReachTop()
        fun onReachBottom()
        fun onLeaveEdges()
    }
}
