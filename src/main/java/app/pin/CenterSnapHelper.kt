/*
 * Snaps a RecyclerView so that an item rests with its start edge against the list's start padding,
 * not at its center. findSnapView picks the target view, and calculateDistanceToFinalSnap returns
 * how far to scroll to line it up. Both create the horizontalHelper and verticalHelper fields on
 * first use and then share them. For a LinearLayoutManager the choice runs through findCenterView;
 * any other layout manager falls back to LinearSnapHelper's own behaviour.
 */
package app.pin

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {
    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Returns the scroll distance as {x, y}. For each axis the layout can scroll, the distance is
     * the target's decorated start minus the start after padding; an axis that cannot scroll gets
     * 0. Example: a view starting at 120 with padding 16 gives 104, which moves it back until it
     * meets the padding.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }

            out[0] = horizontalHelper!!.getDecoratedStart(targetView) -
                    horizontalHelper!!.startAfterPadding
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }

            out[1] = verticalHelper!!.getDecoratedStart(targetView) -
                    verticalHelper!!.startAfterPadding
        } else {
            out[1] = 0
        }

        return out
    }

    /**
     * With a LinearLayoutManager, horizontal scrolling selects the horizontal helper and every
     * other case selects the vertical one. A layout that scrolls in neither direction therefore
     * still uses vertical measurements.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return when (layoutManager) {
            is LinearLayoutManager -> {
                if (layoutManager.canScrollHorizontally()) {
                    if (horizontalHelper == null) {
                        horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                    }

                    findCenterView(layoutManager, horizontalHelper)
                } else {
                    if (verticalHelper == null) {
                        verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                    }

                    findCenterView(layoutManager, verticalHelper)
                }
            }

            else -> super.findSnapView(layoutManager)
        }
    }

    /**
     * Each helper is built from whichever layout manager is passed on first use and is reused on
     * later calls.
     */
    var horizontalHelper: OrientationHelper? = null
    var verticalHelper: OrientationHelper? = null

    /**
     * Picks the snap target. This is the first visible item while enough of it still shows,
     * otherwise the next item, or null to skip snapping. Layout managers that are not linear go to
     * the parent's findSnapView.
     */
    fun findCenterView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper?): View? {
        when (layoutManager) {
            is LinearLayoutManager -> {
                val firstChild = layoutManager.findFirstVisibleItemPosition()
                // An empty adapter also counts as the last item here, because no completely
                // visible position gives NO_POSITION (-1), which equals itemCount - 1 when
                // itemCount is 0.
                val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() ==
                        layoutManager.itemCount - 1
                // No snap when no item is visible, or when the last item is fully visible.
                // This lets the end of the list rest without being pulled back.
                if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                    return null
                }

                val child = layoutManager.findViewByPosition(firstChild)
                return when {
                    // Keep the first visible item if at least half of it lies before its end
                    // edge. Example: measurement 200 and end 150 keeps it.
                    helper!!.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                            && helper.getDecoratedEnd(child) > 0 -> {
                        child
                    }

                    else -> {
                        // Otherwise most of the first item has scrolled off, so the next adapter
                        // position becomes the target.
                        when {
                            layoutManager.findLastCompletelyVisibleItemPosition() !=
                                    layoutManager.itemCount - 1 -> {
                                // Example: the first visible item is 3 and only 40 of its 200
                                // pixels are showing, so the snap goes to item 4.
                                layoutManager.findViewByPosition(firstChild + 1)
                            }

                            else -> null
                        }
                    }
                }
            }

            else -> return super.findSnapView(layoutManager)
        }
    }

}
