/*
 * Runs a callback when a touch is released over the right-hand drawable area of an
 * AutoCompleteTextView.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class DrawableClickListener(
        private val view: AutoCompleteTextView,
        private val onDrawableClick: (AutoCompleteTextView) -> Unit
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v is AutoCompleteTextView) {
            // The area is the right padding strip, e.g. width 500 and totalPaddingRight 60 give x
            // from 440; every event there is consumed, so the view's own touch handling never sees
            // it.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onDrawableClick(view)
                }
                return true
            } else {
                return false
            }
        }

        return false
    }

}
