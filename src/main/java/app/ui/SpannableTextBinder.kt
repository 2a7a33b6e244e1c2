/*
 * LiveData observer that shows each emitted styled text in the text view; a null value leaves the
 * view empty.
 */
package app.ui

import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class SpannableTextBinder<T>(private val textView: AppCompatTextView) : Observer<SpannableStringBuilder> {
    override fun onChanged(o: SpannableStringBuilder?) {
        textView.text = o
    }

}
