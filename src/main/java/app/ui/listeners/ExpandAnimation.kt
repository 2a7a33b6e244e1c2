package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Custom expand animation that gradually increases a View's height.
 *
 * Animates the height of the given [view] from 0 to the specified [targetHeight],
 * then sets it to wrap its content.
 *
 * @param view The view to be animated.
 * @param targetHeight The final height the view should expand to.
 */
class ExpandAnimation(
    private val view: View,
    private val targetHeight: Int
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Example: targetHeight 400 at 0.5 gives 200; the last frame switches to WRAP_CONTENT, so
        // final size follows content, not targetHeight.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()

        view.requestLayout()
    }
}
