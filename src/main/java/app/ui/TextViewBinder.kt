package app.ui

import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.r

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class TextViewBinder<T>(private val textView: AppCompatTextView) : r<String> {
    /**
     * A null value shows as empty text.
     */
    override fun d(o: String?) {
        textView.text = o ?: ""
    }

}
