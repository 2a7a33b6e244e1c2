/*
 * Watches the search field. After each edit it shows the close icon only when text is present and
 * passes the current text to onTextChanged. The other two callbacks do nothing.
 */
package app.institution.products

import android.text.Editable
import android.text.TextWatcher
import app.databinding.LayoutSearchBinding
import app.util.visible

class SearchTextWatcher(
    private val binding: LayoutSearchBinding,
    private val onTextChanged: (String) -> Unit
) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {
        val text = p0.toString()
        binding.ivClose.visible(text.isNotEmpty())
        onTextChanged(if (text.isEmpty()) "" else text)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

}
