/*
 * Holds the state of a quiz session: the current quiz and question, the answers in progress, the
 * timer values and the adapters the screens use. refreshSubmitState uses the question type and the
 * answers to decide whether submit is allowed. submitQuiz posts the current answer as JSON and
 * stores the quiz that comes back, and finishQuiz ends the quiz on the server. Each request
 * reports through a ViewStateObserver that posts QUIZ_SUBMIT or QUIZ_END for the fragment's
 * observer.
 */
package app.quiz

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.quiz.assesment.answer.AnswerAdapter
import app.quiz.assesment.answer.AnswerDetailAdapter
import app.quiz.selectable.MultiAnswerAdapter
import app.quiz.selectable.SingleAnswerAdapter
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.FileType
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.Quiz
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.data.model.QuizMasterData
import mu.sekolah.android.data.model.QuizPreview
import mu.sekolah.android.data.model.QuizQuestionResult
import mu.sekolah.android.data.model.quiz.QuizInit
import mu.sekolah.android.data.model.quiz.QuizModel
import mu.sekolah.android.data.model.quiz.QuizState
import mu.sekolah.android.ui.quiz.preview.v2.adapter.QuizPreviewAdapter
import mu.sekolah.android.ui.quiz.review.QuizReviewAdapter
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.ArrayList

class QuizViewModel(val repository: ApiRepository) : BaseViewModel() {

    var quizInit: QuizInit? = null
    var quizModel: QuizModel? = null
    var quizState: QuizState? = null
    var quiz: Quiz? = null
    var masterData: QuizMasterData? = null
    var preview: QuizPreview? = null
    var viewAnswerType: Constant.TypeViewAnswer? = null

    var timeLimit: Long = 0
    /**
     * The countdown timer writes this on every tick, and it is passed on to the preview screen.
     */
    var remainingSeconds: Long = 0
    var startTime: Long = 0
    var timer: CountDownTimer? = null
    var timerEnabled: Boolean = false

    var answers: MutableList<Answer> = ArrayList()
    var answerFile: String = ""
    var answerEssay: String = ""

    /**
     * Code outside this class can change it only through setTimerState.
     */
    var timerState = Constant.QuizTimerState.START
        private set
    val submitEnabled = MutableLiveData<Boolean>()
    val timerText = MutableLiveData<String>()

    var questionKey: String = ""
    var fileType: FileType = FileType.DEFAULT
    var fileName: String = ""
    var essayDraft: String = ""
    var comment: String = ""
    var question: String = ""

    var choiceAdapter = SingleAnswerAdapter()
    var quizListener = MultiAnswerAdapter()
    var choiceHelper = AnswerAdapter()
    var essayHelper = AnswerDetailAdapter()
    var previewAdapter = QuizPreviewAdapter()
    var reviewAdapter = QuizReviewAdapter()

    /**
     * Submit is allowed when the quiz lets questions be skipped or when the question has an answer
     * of its kind. For example, a SINGLECHOICE question with no selected answers and isSkip 0
     * keeps submit disabled.
     */
    fun refreshSubmitState() {
        val skipQuiz = masterData?.isSkip == 1
        val question = quiz?.questionActivity?.quizQuestion?.getQuestionType(questionKey)
        // question types are matched by their position in the enum
        val isPass = when (question?.ordinal) {
            QuestionType.SINGLECHOICE.ordinal, QuestionType.MULTIPLECHOICE.ordinal, QuestionType.SCALE.ordinal -> {
                answers.orEmpty().isNotEmpty()
            }

            // File and text types count as answered when either a file or essay text is set,
            // whatever the exact type is.
            QuestionType.ESSAYFILE.ordinal, QuestionType.ONLY_FILE.ordinal, QuestionType.ONLY_TEXT.ordinal -> {
                answerFile.isNotEmpty() || answerEssay.isNotEmpty()
            }
            else -> true
        }

        // A null or unlisted question type leaves isPass true, so submit is then enabled.
        val shouldBeEnabled = skipQuiz || isPass
        submitEnabled.value = shouldBeEnabled
        quizState = QuizState(8, shouldBeEnabled)
    }

    fun setTimerState(state: Constant.QuizTimerState) {
        timerState = state
    }

    fun finishQuiz(activityId: Int) {
        val observer = object : ViewStateObserver<QuizEndResult>(
            disposables,
            stateLiveData,
            ViewState.Response.QUIZ_END
        ) {
            override fun showMessage(msg: String) = showError(msg, false)

            override fun handleSuccess(data: QuizEndResult, mResponse: ViewState.Response) {
                responseLiveData.value = mResponse
            }
        }
        // Callers pass 0 when the quiz has no activity id. In that case no request is sent and no
        // response is posted.
        if (activityId > 0) {
            repository.submitEndQuiz(activityId).subscribe(observer)
        }
    }

    fun submitQuiz(isNext: Boolean, isPreview: Boolean) {
        val observer = object : ViewStateObserver<QuizQuestionResult>(
            disposables,
            stateLiveData,
            ViewState.Response.QUIZ_SUBMIT
        ) {
            override fun showMessage(msg: String) = showError(msg, false)

            override fun handleSuccess(data: QuizQuestionResult, mResponse: ViewState.Response) {
                // The response carries the next question's quiz, which replaces the current one
                // before observers are told.
                this@QuizViewModel.quiz = data.data
                responseLiveData.value = mResponse
            }
        }
        // Needs a loaded quiz with its activity, question activity and question; if any of them is
        // missing, this line or the map below throws.
        val mUser = quiz!!
        val mAnswers = answers

        val prefs = repository.sharedPreferences
        val userToken = prefs.getString("userToken", "")

        // Every answer must have an id, text, is_true and position; a null field throws before
        // anything is sent.
        val request = mapOf(
            "activity_id" to (mUser.activity!!.id ?: 0),
            "activity_question_id" to mUser.questionActivity!!.id,
            "question_position" to (mUser.questionActivity!!.position ?: 0),
            "type" to (mUser.questionActivity!!.quizQuestion!!.type ?: ""),
            "answer" to mAnswers.mapIndexed { index, it ->
                mapOf(
                    "id" to mAnswers[index].id!!,
                    "answer_text" to mAnswers[index].answerText!!,
                    "is_true" to mAnswers[index].isTrue!!,
                    "position" to mAnswers[index].position!!
                )
            },
            "answer_file" to answerFile,
            "answer_essay" to answerEssay,
            "is_next" to isNext,
            "is_preview" to isPreview
        )

        // Moshi writes the map, including the nested answer maps, as a JSON object body.
        val data = Moshi.Builder().build().adapter(Map::class.java).toJson(request)
        val params = RequestBody.create(MediaType.parse("application/json"), data)

        // If no token is stored, the empty default is sent.
        repository.apiObserver
            .submitQuiz(userToken!!, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
