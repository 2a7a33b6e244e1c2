/*
 * Writes the date picked in a DatePickerDialog into a text field as year-month-day text.
 */
package app.profile.account

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText

class DateSetListener(val textInput: TextInputEditText) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so month 2 is written as 3; month and day are not
        // zero-padded.
        val dob = "$year-${month + 1}-$dayOfMonth"
        textInput.setText(dob)
    }
}
