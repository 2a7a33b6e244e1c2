package app.ui

import android.view.View
import app.dispatch.r

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class VisibilityBinder<T>(private val view: View) : r<Boolean> {
    /**
     * A null value throws NullPointerException.
     */
    override fun d(o: Boolean?) {
        h0.q.a.b.j2(view, o!!)
    }

}
