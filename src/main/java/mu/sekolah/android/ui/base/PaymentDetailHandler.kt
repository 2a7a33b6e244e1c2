/*
 * Turns a payment history entry into navigation. Paid or waiting entries open the payment screen
 * with the entry attached. Expired entries show a failure dialog whose callback goes to the
 * history tab, and any other status goes there directly. As a (HistoryV2?) -> Unit, it can be
 * passed wherever such a callback is expected.
 */
package mu.sekolah.android.ui.base

import android.os.Bundle
import app.base.BaseDeeplinkActivity
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant

class PaymentDetailHandler(private val activity: BaseDeeplinkActivity<*, *>): ((HistoryV2?) -> Unit) {
    override fun invoke(history: HistoryV2?) {
        // A null history uses the empty_string label, so its branch depends on what fromStatus
        // returns for that text.
        val statusLabel = history?.statusLabel ?: activity.getString(R.string.empty_string)
        when (PaymentType.Status.fromStatus(statusLabel)) {
            PaymentType.Status.WAITING,
            PaymentType.Status.PAID -> {
                val fragmentBundle = Bundle()
                fragmentBundle.putInt("fragment_index", 45)
                fragmentBundle.putString("toolbar_title", activity.getString(R.string.payment))
                fragmentBundle.putParcelable("fragment_history", history)
                activity.startActivityWithExtras(PaymentActivity::class.java, fragmentBundle)
            }
            PaymentType.Status.EXPIRED ->
                activity.showFailedDialog(activity.getString(R.string.payment_expired), activity.getString(R.string.payment_expire_rejected)) {
                    activity.navigateToMain(activity, Constant.NavigationType.HISTORY)
                }

            else -> activity.navigateToMain(activity, Constant.NavigationType.HISTORY)
        }
    }

}
