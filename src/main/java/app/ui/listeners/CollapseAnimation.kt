package app.ui.listeners

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Custom collapse animation that gradually shrinks a View's height.
 *
 * Animates the height of the given [view] from its current value to zero
 * using the specified [height] as the initial layout height, then hides the view.
 *
 * @param view The view to be animated.
 * @param height The height to start animating from.
 */
class CollapseAnimation(
    private val view: View,
    private val height: Int
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Final frame hides the view instead of setting height 0, so layoutParams.height keeps its
        // last in-between value.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // Example: height 400 at time 0.25 gives 400 - 100 = 300 pixels.
            view.layoutParams.height = height - (height * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
