/*
 * Reacts to quiz responses posted by the view model, matched by enum ordinal. A preview response
 * opens the preview screen, a submit response rebinds the fragment, an end response closes the
 * activity, and a last-answer response asks the view model to finish the quiz. Finishing the quiz
 * then posts QUIZ_END, which in turn closes the activity here.
 */
package app.quiz

import android.os.Bundle
import androidx.lifecycle.Observer
import mu.sekolah.android.ui.quiz.preview.QuizPreviewActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

class QuizActionObserver<T>(private val fragment: QuizFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // responses are matched by their position in ViewState.Response
        when ((t as ViewState.Response?)?.ordinal) {
            // Opens the preview screen and passes the current remaining seconds along. Request
            // code QUIZ_PREVIEW_REQUEST_CODE marks the result when it comes back.
            ViewState.Response.QUIZ_PREVIEW.ordinal -> {
                val bundle = Bundle()
                bundle.putParcelable("data_quiz", fragment.viewModel.preview)
                bundle.putSerializable("quiz_preview", Constant.TypeViewAnswer.PREVIEW)
                bundle.putString("toolbar_title", "Periksa Kuis")
                bundle.putInt("fragment_index", 32)
                bundle.putLong(
                    "second_remaining",
                    fragment.viewModel.remainingSeconds
                )
                bundle.putParcelable("quiz_master_data", fragment.viewModel.masterData)
                fragment.openScreenForResult(
                    QuizPreviewActivity::class.java,
                    bundle,
                    Constant.QUIZ_PREVIEW_REQUEST_CODE
                )
            }
            ViewState.Response.QUIZ_SUBMIT.ordinal -> {
                // By now submitQuiz has stored the quiz returned by the server in the view model,
                // so binding shows that data.
                fragment.bindQuizData()
            }
            ViewState.Response.QUIZ_END.ordinal -> {
                fragment.requireActivity().finish()
            }
            ViewState.Response.QUIZ_LAST_ANSWER.ordinal -> {
                // With no activity id, the fallback 0 makes finishQuiz send nothing, so the
                // activity stays open.
                fragment.viewModel.finishQuiz(fragment.viewModel.quiz?.activity?.id ?: 0)
            }
        }
    }
}
