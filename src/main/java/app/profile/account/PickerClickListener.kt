/*
 * When the dialog is confirmed, this copies the NumberPicker's current value as text into the
 * given input field.
 */
package app.profile.account

import android.content.DialogInterface
import android.widget.NumberPicker
import com.google.android.material.textfield.TextInputEditText

class PickerClickListener(
    val fragment: OnBoardingFormFragment<*>,
    val picker: NumberPicker, val textInput: TextInputEditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel as ProfileViewModel
        val prof = picker.value.toString()
        // The which argument is ignored, so any button that triggers this listener writes the
        // value.
        textInput.setText(picker.value.toString())
    }
}
