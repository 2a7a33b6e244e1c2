/*
 * Counts down a quiz's time limit for a fragment. Each tick stores the remaining whole seconds in
 * the view model and posts them as an HH:MM:SS string. When time runs out, a time-up dialog is
 * shown, and dismissing it ends the quiz.
 */
package app.quiz

import android.os.CountDownTimer
import app.pin.Dialogs
import mu.sekolah.android.R
import java.util.concurrent.TimeUnit

class QuizCountdownTimer(private val fragment: QuizFragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        // The dialog is shown only while the fragment has a view, but a new confirm dialog is
        // built each time.
        if (fragment.view != null) {
            Dialogs.showConfirmDialog(fragment.requireContext(),
                fragment.getString(R.string.time_up),
                fragment.getString(R.string.time_up_desc),
                fragment.getString(R.string.finish),
                fragment.getString(R.string.empty_string),
                R.drawable.ic_out_off_time,
                TimeUpDialogListener(fragment)).show()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 5999 ms is stored as 5 seconds.
        fragment.viewModel.remainingSeconds = millisUntilFinished / 1000

        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05. Hours
        // wrap at 24.
        val hours =
            TimeUnit.SECONDS.toHours(fragment.viewModel.remainingSeconds) % 24
        val minutes =
            TimeUnit.SECONDS.toMinutes(fragment.viewModel.remainingSeconds) % 60
        val seconds = fragment.viewModel.remainingSeconds % 60

        // Each part below 10 gets a leading zero so it always has two digits.
        val timer = (
            if (hours < 10) "0$hours"
            else hours.toString()
            ) + ":" +
            (
            if (minutes < 10) "0$minutes"
            else minutes.toString()
            ) + ":" +
            (
            if (seconds < 10) "0$seconds"
            else seconds.toString()
            )

        fragment.viewModel.timerText.value = timer
    }
}
