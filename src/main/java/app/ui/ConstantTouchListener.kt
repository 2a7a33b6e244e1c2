/*
 * Answers every touch the same way: true consumes all touches on the view, false lets them
 * through.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

class ConstantTouchListener(private val consumeTouches: Boolean) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return consumeTouches
    }
}
