package app.ui

import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.r

@Suppress("LocalVariableName", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
class SpannableTextBinder<T>(private val textView: AppCompatTextView) : r<SpannableStringBuilder> {
    /**
     * The builder is set as given, so spans are kept. Null clears the text.
     */
    override fun d(o: SpannableStringBuilder?) {
        textView.text = o
    }

}
