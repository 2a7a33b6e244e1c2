package app.ui.listeners

import android.view.View
import app.databinding.LayoutCreditCardMethodBinding

/**
 * Click listener that clears the phone input field.
 *
 * @param binding Binding reference to the phone form layout.
 */
class ClearTextClickListener(
    private val binding: LayoutCreditCardMethodBinding,
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Setting empty text also fires any TextWatchers registered on phoneInput.
        binding.phoneInput.setText("")
    }
}
