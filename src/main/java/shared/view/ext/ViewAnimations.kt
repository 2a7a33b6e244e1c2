package shared.view.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Shows the view by growing its height from 0 to its measured height; onEnd runs when the view is
 * fully open.
 */
fun expand(view: View, onEnd: () -> Unit) {
    val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.AT_MOST)
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = view.measuredHeight
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
    animateHeight(view, 0, targetHeight) {
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
        onEnd()
    }
}

/**
 * Hides the view by shrinking its height to 0; onEnd runs once the view is gone.
 */
fun collapse(view: View, onEnd: () -> Unit) {
    animateHeight(view, view.measuredHeight, 0) {
        view.visibility = View.GONE
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
        onEnd()
    }
}

private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
        duration = 250L
        addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
}
