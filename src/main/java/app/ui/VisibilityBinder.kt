/*
 * LiveData observer that passes each emitted value to BindingAdapters.setVisible for the view; a
 * null value throws.
 */
package app.ui

import app.binding.BindingAdapters

import android.view.View
import androidx.lifecycle.Observer

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class VisibilityBinder<T>(private val view: View) : Observer<Boolean> {
    override fun onChanged(o: Boolean?) {
        BindingAdapters.setVisible(view, o!!)
    }

}
