package app.ui.listeners

import android.view.View
import app.databinding.RowEditableBinding

/**
 * Click listener for the clear (X) icon that resets the editable input field.
 *
 * @param binding The binding of the input row layout (RowEditableBinding).
 */
class ClearInputClickListener(
    private val binding: RowEditableBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Empty text fires attached watchers; InputTextWatcher would then disable submit and hide
        // the icon.
        binding.editText.setText("")
    }
}
