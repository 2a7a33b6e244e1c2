/*
 * LiveData observer that enables or disables the view with each emitted value; a null value
 * throws.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class ViewEnabledBinder<T>(private val view: View) : Observer<Boolean> {
    override fun onChanged(o: Boolean?) {
        view.isEnabled = o!!
    }

}
