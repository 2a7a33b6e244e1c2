/*
 * Observes view-state responses and reacts only to QUIZ_END, which finishes the activity with
 * RESULT_OK and an empty Bundle. All other responses, and null, are ignored.
 */
package app.quiz.preview.callback

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment
import mu.sekolah.android.widget.ViewState

class ResponseObserver(private val fragment: QuizPreviewFragment) : Observer<ViewState.Response> {

    override fun onChanged(responseType: ViewState.Response?) {
        // Only QUIZ_END finishes the activity with RESULT_OK
        when(responseType?.ordinal) {
            ViewState.Response.QUIZ_END.ordinal -> {
                with(fragment) {
                    finishWithResult(requireActivity(), Bundle(), Activity.RESULT_OK)
                }
            }
        }
    }
}
