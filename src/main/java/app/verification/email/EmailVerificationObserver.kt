/*
 * Reacts to success keys of the email verification flow by updating the fragment and showing a
 * dialog for each key. The observed value is cast to ViewState.Response, and null or any other key
 * reaches the empty else branch and does nothing.
 */
package app.verification.email

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.pin.Dialogs
import app.util.AppUtils
import java.util.Calendar
import mu.sekolah.android.R
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment
import mu.sekolah.android.widget.ViewState

class EmailVerificationObserver<T>(private val fragment: EmailVerificationFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val key = t as ViewState.Response?
        when (key) {
            ViewState.Response.REQUEST_EMAIL_VERIFICATION -> {
                val preferences = fragment.sharedPreferences
                val calendar = Calendar.getInstance()
                // Records the send time in milliseconds under update_validate_email, and apply
                // writes it asynchronously. The resend timer starts and the fragment closes before
                // the success info dialog appears.
                preferences.edit().putLong("update_validate_email", calendar.timeInMillis).apply()
                fragment.startResendTimer()
                fragment.dismiss()
                val activity = fragment.requireActivity()
                val str = fragment.getString(R.string.succes_email_sent)
                AppUtils.showInfoDialog(fragment, activity, str).show()
            }
            ViewState.Response.UPDATE_PROFILE -> {
                fragment.startResendTimer()
                // Refreshes the shown address first, then builds a two-line message that ends with
                // the same email, read again through getUserEmail.
                fragment.showEmailInfo(fragment.getUserEmail())
                val builder = SpannableStringBuilder()
                        .append(fragment.getString(R.string.change_email_succeed) + "\n")
                        .append(fragment.getString(R.string.text_email_verification_success))
                val str = StyleSpan(Typeface.BOLD)
                // startIndex is the length after both resource lines, so only the added space and
                // the email fall inside the bold span.
                val startIndex = builder.length
                builder.append(StringBuilder().append(' ').append(fragment.getUserEmail()).toString())
                builder.setSpan(str, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val title = fragment.getString(R.string.next_1)
                fragment.showConfirmDialog(builder, title, R.drawable.ic_program_completed, EmailSuccessDialogCallback)
            }
            ViewState.Response.VERIFICATION_EMAIL -> {
                // The !! throws NullPointerException if the fragment has no activity at this
                // point.
                val activity = fragment.activity!!
                val builder = SpannableStringBuilder()
                        .append("Segera cek kotak masuk/spam di ")
                val color = ContextCompat.getColor(fragment.requireContext(), android.R.color.black)
                val str = ForegroundColorSpan(color)
                val startIndex = builder.length
                val strSpan = StyleSpan(Typeface.BOLD)
                val secondIndex = builder.length
                val profile = AppUtils.getUserProfile(fragment.sharedPreferences)
                // A missing profile or email appends nothing and leaves both spans zero-length.
                val email = profile?.email ?: ""
                builder.append(email)
                builder.setSpan(strSpan, secondIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(str, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(" dan klik tombol verifikasi di email tersebut.")
                val title = fragment.getString(R.string.back)
                val close = fragment.getString(R.string.empty_string)
                Dialogs.showCustomButtonDialog(activity, "Email Belum Terverifikasi", builder, title, close, R.drawable.ic_email_not_verified, DialogDismissCallback())
                        .show()
            }
            else -> {
            }
        }
    }
}
