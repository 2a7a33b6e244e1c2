/*
 * On dismissal, opens this app's store listing through a market URI and falls back to a browser
 * URL when no activity can handle that URI.
 */
package app.account.handler

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.ui.main.account.AccountFragment

class RateAppDialogListener(private val fragment: AccountFragment) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        // Do nothing
    }

    override fun onDialogDismissed(dialog: Dialog) {
        // If the fragment has no context, the package name is concatenated as the text null.
        val uri: Uri = Uri.parse("market://details?id=" + fragment.context?.packageName)
        val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the history stack once the user leaves it.
        var flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older versions get
        // FLAG_ACTIVITY_CLEAR_TASK instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        } else {
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        goToMarket.addFlags(flags)

        // ActivityNotFoundException is thrown when nothing handles the market scheme, and the web
        // fallback intent carries none of the flags set above.
        try {
            fragment.startActivity(goToMarket, null)
        } catch (anfe: ActivityNotFoundException) {
            // No store app installed, fall back to the web page
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id="
                                + fragment.context?.packageName
                    )
                ), null
            )
        }

    }

}
