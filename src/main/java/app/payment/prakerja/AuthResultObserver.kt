/*
 * Reacts to the authorization result for the OTP screen by showing one of two confirm dialogs. A
 * successful response shows the program-obtained dialog. Its listener, ProgramDialogListener,
 * receives this observer and reaches the fragment through it. Any other response builds a failure
 * message and shows a dialog wired to OtpDialogListener.
 */
package app.payment.prakerja

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.pin.Dialogs
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendAuthPrakerjaModel
import androidx.lifecycle.Observer

class AuthResultObserver<T>(val fragment: PrakerjaOtpFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that is not a SendAuthPrakerjaModel, so
        // T must be that type in practice.
        value as SendAuthPrakerjaModel
        when {
            // Only an explicit true counts as success; a null data, null response or null flag all
            // fall to the failure branch.
            value.data?.pmoResponse?.success == true -> {
                Dialogs.showConfirmDialog(
                    fragment.activity!!, fragment.resources.getText(R.string.get_program_success).toString(),
                    fragment.getString(R.string.empty_string), fragment.getString(R.string.start_lessons),
                    fragment.getString(R.string.empty_string), R.drawable.ic_prakerja_obtained,
                    ProgramDialogListener(this)
                ).show()
            }
            else -> {
                // Kotlin's toString on a null message yields the text "null", which then appears
                // in the failure text.
                val message = value.data?.pmoResponse?.message.toString()
                val spannableString = SpannableStringBuilder()
                    .append("$message. Info lanjut hubungi\n")
                val colorSpan = ForegroundColorSpan(fragment.resources.getColor(R.color.colorAccent))
                val colorStart = spannableString.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = spannableString.length
                spannableString.append("Prakerja.go.id")
                spannableString.setSpan(boldSpan, boldStart, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(colorSpan, colorStart, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Both dialogs need the fragment to be attached, since activity!! throws when it
                // is not.
                Dialogs.showConfirmDialog(
                    fragment.activity!!, "Transaksi Gagal", spannableString.toString(),
                    "Kembali ke Program",
                    fragment.getString(R.string.empty_string), R.drawable.ic_out_of_stock,
                    OtpDialogListener(fragment)
                ).show()

            }
        }
    }
}
