package core.util.extension

import android.app.DatePickerDialog
import app.databinding.InputCardBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DatePickerClickListener

/**
 * Shows the date in the card's field and lets a tap on the card or the field pick another one.
 * The date is kept in the field's tag for getDate.
 */
fun InputCardBinding.setDate(calendar: Calendar) {
    inputText.tag = calendar
    inputText.setText(SimpleDateFormat("dd MMM yyyy", Locale("id")).format(calendar.time))
    val dialog = DatePickerDialog(
        root.context,
        { _, year, month, day -> setDate(Calendar.getInstance(Locale("id")).apply { set(year, month, day) }) },
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
    )
    cardView.setOnClickListener(DatePickerClickListener(0, dialog))
    inputText.setOnClickListener(DatePickerClickListener(1, dialog))
}

/**
 * The date set with setDate as yyyy-MM-dd, the form the history request takes.
 */
fun InputCardBinding.getDate(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale("id")).format((inputText.tag as Calendar).time)
