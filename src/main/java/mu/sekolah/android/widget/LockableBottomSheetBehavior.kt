/*
 * Wraps the Material bottom sheet behaviour so that dragging can be switched off at run time. Each
 * touch and nested-scroll callback forwards to the superclass only while interactionEnabled is
 * true. Otherwise it reports nothing handled, intercepted or consumed, which leaves the sheet in
 * its current state.
 */
package mu.sekolah.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    // While false, the sheet ignores touches and nested scrolling
    var interactionEnabled = true
    
    /**
     * The no-argument constructor serves creation in code; the two-argument one serves a behaviour
     * declared in a layout.
     */
    constructor() : super()
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    /**
     * Returning false reports the event as unhandled, so the sheet does not move.
     */
    override fun onTouchEvent(parent: CoordinatorLayout,
                   child: V,
                   event: MotionEvent) =
            if (interactionEnabled) super.onTouchEvent(parent, child, event) else false
    
    /**
     * Returning false keeps the sheet from taking over touches that start on it, so they reach its
     * children.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent) =
            if (interactionEnabled) super.onInterceptTouchEvent(parent, child, event) else false
    
    /**
     * Returning false leaves the fling for the scrolling child instead of settling the sheet.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout,
                                  child: V,
                                  target: View,
                                  velocityX: Float,
                                  velocityY: Float) =
            if (interactionEnabled) super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY) else false
    
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: V,
                                   target: View,
                                   dx: Int,
                                   dy: Int,
                                   consumed: IntArray,
                                   type: Int) {
        // Skipping super leaves consumed untouched, so the sheet takes none of the scroll
        // distance.
        if (interactionEnabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }
    
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: V,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int,
                                     type: Int): Boolean {
        // Returning false keeps the behaviour out of this nested scroll, so the later scroll
        // callbacks for it are not delivered here.
        return if (interactionEnabled) {
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        } else {
            false
        }
    }
    
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout,
                                    child: V,
                                    target: View,
                                    type: Int) {
        // The stop is forwarded only while interaction is enabled.
        if (interactionEnabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }
}
