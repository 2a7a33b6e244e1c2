/*
 * Count-down timer that writes the remaining time into the detail fragment's countdown text on
 * each tick, as zero-padded hours, minutes and seconds. It does this only while the fragment is
 * attached. CountDownTimer takes secsTill as the total length in milliseconds and interval as the
 * tick period. Nothing runs until start() is called, and onFinish leaves the last ticked text in
 * place.
 */
package payment.status.detail

import android.os.CountDownTimer
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment
import java.util.concurrent.TimeUnit

class PaymentCountdownTimer(
        private val fragment: HistoryDetailFragment,
        timeTillExpired: Long,
        secsTill: Long,
        interval: Long
) : CountDownTimer(secsTill, interval) {

    override fun onFinish() {
        // ignored
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks can still arrive after the fragment is detached, and its binding is not touched
        // then, so those ticks are skipped.
        if (fragment.isAdded) {
            val countDownView = fragment.mViewDataBinding.layoutCompletePayment.tvCountDown

            // Integer division drops the fraction, so 1999 ms counts as 1 s.
            val time = millisUntilFinished / 1000
            val hours: Long = TimeUnit.SECONDS.toHours(time) % 24
            val m1: Long = TimeUnit.SECONDS.toMinutes(time)
            val minutes: Long = m1 % 60
            val seconds: Long = time % 60

            // A part below 10 gets a leading zero and leading zero parts are dropped. For example,
            // 3725 s gives "01:02:05", 3605 s gives "01:00:05", 125 s gives "02:05" and 10 s "10".
            val hoursText = if (hours in 1..9) "0$hours:" else if (hours == 0L) "" else "$hours:"
            val minutesText = if (minutes in 1..9 || (minutes == 0L && hours != 0L)) "0$minutes:" else if (minutes == 0L) "" else "$minutes:"
            val secondsText = if (seconds in 1..9 || (seconds == 0L && (hours != 0L || minutes != 0L))) "0$seconds" else if (seconds == 0L) "" else "$seconds"

            val concatenatedText = hoursText + minutesText + secondsText
            // When every part is zero, as with 999 ms left, all three texts are empty and "0" is
            // shown.
            countDownView.text = if (concatenatedText.isEmpty()) "0" else concatenatedText
        }
    }

}
