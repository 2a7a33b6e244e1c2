/*
 * LiveData observer that copies each emitted string into the text view, showing null as empty
 * text.
 */
package app.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class TextViewBinder<T>(private val textView: AppCompatTextView) : Observer<String> {
    override fun onChanged(o: String?) {
        textView.text = o ?: ""
    }

}
