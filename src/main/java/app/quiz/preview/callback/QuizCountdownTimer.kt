/*
 * Drives the preview fragment's countdown display. Each tick stores the remaining whole seconds in
 * viewModel.timeLimit and shows them as HH:MM:SS. The timer container is hidden once the count
 * reaches zero. When the timer finishes, the hosting activity is closed, but only while the
 * fragment is still attached.
 */
package app.quiz.preview.callback

import android.os.CountDownTimer
import app.quiz.QuizViewModel
import app.util.setVisible
import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment
import java.util.concurrent.TimeUnit
import app.databinding.QuizPreviewFragmentBinding

class QuizCountdownTimer(private val fragment: QuizPreviewFragment, futureTimesUp: Long, interval: Long) : CountDownTimer(futureTimesUp, interval) {

    override fun onFinish() {
        // requireActivity throws on a detached fragment, so the finish only happens while the
        // fragment is added.
        if(fragment.isAdded) {
            fragment.requireActivity().finish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        with(fragment) {
            val viewModel = this.viewModel as QuizViewModel
            val binding = viewDataBinding as QuizPreviewFragmentBinding
            // Integer division drops the partial second; 3,725,400 ms becomes 3725 s.
            viewModel.timeLimit = millisUntilFinished / 1000

            binding.run {
                // For 3725 s: hours 1, minutes 62 % 60 = 2, seconds 5, which displays as
                // "01:02:05". Hours wrap modulo 24.
                val numberHours = TimeUnit.SECONDS.toHours(viewModel.timeLimit) % 24
                val numberMinutes = TimeUnit.SECONDS.toMinutes(viewModel.timeLimit) % 60
                val numberSeconds = viewModel.timeLimit % 60
                // Labels below 10 get a leading zero, so each field is always two or more digits.
                val numberHoursLabel = if(numberHours < 10) "0$numberHours" else numberHours.toString()
                val numberMinutesLabel = if(numberMinutes < 10) "0$numberMinutes" else numberMinutes.toString()
                val numberSecondsLabel = if(numberSeconds < 10) "0$numberSeconds" else numberSeconds.toString()

                containerTimer.setVisible(viewModel.timeLimit != 0L)
                tvTimerTask.text = "$numberHoursLabel:$numberMinutesLabel:$numberSecondsLabel"
            }
        }

    }
}
