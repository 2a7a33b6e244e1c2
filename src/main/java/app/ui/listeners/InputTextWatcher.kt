package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RowEditableBinding
import app.util.setVisible

/**
 * TextWatcher that enables or disables the submit button based on input content,
 * and toggles the visibility of the clear icon.
 *
 * @param binding The binding of the input row layout (RowEditableBinding).
 */
class InputTextWatcher(
    private val binding: RowEditableBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // True when the text has at least one character, whitespace included; a null s becomes the
        // string null, counted as non-empty.
        val isEntryEmpty = s.toString().isNotEmpty()
        // Submit button and clear icon share one flag, so they always change together.
        binding.btnSubmit.isEnabled = isEntryEmpty
        binding.ivClear.setVisible(isEntryEmpty)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
