/*
 * Shows an error dialog whose form depends on the view model's responseState, not on the observed
 * value, which is ignored. The error observers set that state together with the message text in
 * messages.
 */
package app.verification.email

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.Observer
import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment
import mu.sekolah.android.widget.ViewState

class EmailMessageObserver<T>(val fragment: EmailVerificationFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val responseState = fragment.viewModel.responseState
        when {
            // Request failures show the stored message as it is, in a confirm dialog closed
            // through EmailMessageDismissCallback.
            responseState.value == ViewState.Response.REQUEST_EMAIL_VERIFICATION -> {
                val builder = SpannableStringBuilder()
                        .append(fragment.viewModel.messages.value)
                val title = fragment.getString(R.string.ok)
                fragment.showConfirmDialog(builder, title, R.drawable.ic_out_of_stock, EmailMessageDismissCallback)
            }
            responseState.value == ViewState.Response.UPDATE_PROFILE -> {
                val builder = SpannableStringBuilder()
                        .append("Alamat email ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startIndex = builder.length
                builder.append(StringBuilder().append(' ').append(fragment.changedEmail).toString())
                builder.setSpan(boldSpan, startIndex, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(" sudah pernah terdaftar.\n Mohon gunakan email lain.")
                val title = fragment.getString(R.string.ok)
                fragment.showConfirmDialog(builder, title, R.drawable.ic_email_not_verified, EmailVerificationFragment.ObserverShowDialogAction(this))
            }
            else -> {
                val activity = fragment.requireActivity()
                // A null message falls back to the empty-string resource, so the info dialog gets
                // text in this branch.
                val message = fragment.viewModel.messages.value ?: fragment.getString(R.string.empty_string)
                AppUtils.showInfoDialog(fragment, activity, message).show()
            }
        }
    }
}
