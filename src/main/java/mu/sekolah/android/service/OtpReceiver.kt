/*
 * Receives the SMS Retriever broadcast, strips a fixed prefix from the SMS text and hands the
 * first word that remains to the SmsCodeListener, if one is set.
 */
package mu.sekolah.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OtpReceiver : BroadcastReceiver() {
    /**
     * While this is null, a received code is dropped.
     */
    var listener: SmsCodeListener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // Status codes other than SUCCESS are ignored.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Extract one-time code from the message
                    val param = "<#> Edutown - "
                    // For example, "<#> Edutown - 482913 is your code" becomes "482913 is your
                    // code", which is split on spaces so that key[0] is "482913".
                    val key =
                        message.replace(param, "")
                            .split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    listener?.onOtpReceived(key[0])
                }
            }
        }
    }

    interface SmsCodeListener {
        fun onOtpReceived(message: String)
    }
}
