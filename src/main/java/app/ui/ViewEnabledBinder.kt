package app.ui

import android.view.View
import app.dispatch.r

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class ViewEnabledBinder<T>(private val view: View) : r<Boolean> {
    /**
     * A null value throws NullPointerException.
     */
    override fun d(o: Boolean?) {
        view.isEnabled = o!!
    }

}
