/*
 * Click listener that closes the email verification fragment through its dismiss on any click.
 */
package app.verification.email

import android.view.View
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment

class CloseClickListener(private val fragment: EmailVerificationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
