package app.ui.listeners

import android.view.View
import app.databinding.RowEditableBinding

/**
 * Click listener for the submit button in an editable input row.
 *
 * Triggers the onSubmit callback with the current input text from the editable field.
 *
 * @param binding The binding of the input row layout (RowEditableBinding).
 * @param onSubmit Lambda function that is invoked with the entered text on submit.
 */
class SubmitClickListener(
    private val binding: RowEditableBinding,
    private val onSubmit: (String) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Text is passed as entered, untrimmed, so input of only spaces still reaches onSubmit.
        onSubmit(binding.editText.text.toString())
    }
}
