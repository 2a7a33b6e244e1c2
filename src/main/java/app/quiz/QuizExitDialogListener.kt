/*
 * Handles the quiz exit dialog. Showing it clears the activity's finished flag. Dismissing it
 * sends the end-quiz request, and once a result arrives it sets finished and goes back. Errors are
 * only printed.
 */
package app.quiz

import android.annotation.SuppressLint
import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import io.reactivex.functions.Consumer
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.ui.quiz.QuizActivity

class QuizExitDialogListener(
    private val activity: QuizActivity
) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        activity.finished = false
    }

    @SuppressLint("CheckResult")
    override fun onDialogDismissed(dialog: Dialog) {
        activity.repository.submitEndQuiz(activity.activityId).subscribe(
            {
                val result = it as QuizEndResult?
                // The request may end after the activity is gone; then nothing is left to close.
                if (result != null && !activity.isDestroyed) {
                    activity.finished = true
                    activity.onBackPressed()
                }
            }, ErrorLogger.instance
        )
    }

    /**
     * One shared instance serves every call. accept casts its input to Throwable, so only errors
     * should reach it.
     */
    class ErrorLogger<T> : Consumer<T> {

        companion object {
            val instance = ErrorLogger<Any>()
        }

        override fun accept(t: T) {
            (t as Throwable).printStackTrace()
        }
    }
}
