/*
 * Fetches a quiz's intro and starts the quiz through the API, keeping the results in public fields
 * that observers read once responseLiveData fires. Both calls post the JSON body {"resource_id":
 * id} with the stored user token. The request runs on the io scheduler and the result arrives on
 * the main thread. The ViewStateObserver subclasses tie the subscription to disposables and the
 * view state to stateLiveData. Intro errors go to showError with true, and start errors go to
 * showError with false.
 */
package app.quiz.intro

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.Quiz
import mu.sekolah.android.data.model.QuizIntro
import mu.sekolah.android.data.model.QuizIntroResult
import mu.sekolah.android.data.model.QuizPreview
import mu.sekolah.android.data.model.QuizQuestionResult
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class QuizIntroViewModel(val repository: ApiRepository) : BaseViewModel() {

    var hasInstruction: Boolean = false

    var questionIndex: Int = 0

    var isFinished: Boolean = false

    var isResumed: Boolean = false

    var quizPreview: QuizPreview? = null

    var quizIntro: QuizIntro? = null

    var quiz: Quiz? = null

    fun loadQuizIntro(id: Int) {
        // The default keeps the result non-null when no token is stored, so the !! does not throw
        // for a missing key.
        val token = repository.sharedPreferences.getString("userToken", "")!!
        val sub: MutableMap<String, Int> = mutableMapOf("resource_id" to id)
        // Serializes through a raw Map adapter; id 5 yields {"resource_id":5}.
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(sub)
        // The QUIZ_INTRO tag given to the observer comes back as the response in handleSuccess.
        repository.apiObserver.getQuizIntro(token, RequestBody.create(MediaType.parse("application/json"), jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ViewStateObserver<QuizIntroResult>(disposables, stateLiveData, ViewState.Response.QUIZ_INTRO) {
            override fun handleSuccess(data: QuizIntroResult, response: ViewState.Response) {
                quizIntro = data.data
                // False when quizIntro, masterData or instruction is null, or when instruction is
                // empty.
                hasInstruction = !quizIntro?.masterData?.instruction.isNullOrEmpty()
                // quizIntro and hasInstruction are set before the response is signalled, so
                // observers reading them on QUIZ_INTRO see the new values.
                responseLiveData.value = response
            }
            override fun showMessage(message: String) {
                showError(message, true)
            }
        })
    }

    fun startQuiz(id: Int) {
       val token = repository.sharedPreferences.getString("userToken", "")!!
        val sub: MutableMap<String, Int> = mutableMapOf("resource_id" to id)
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(sub)

        // Sends the same body as loadQuizIntro, but to the start endpoint.
        repository.apiObserver.getQuizStart(token, RequestBody.create(MediaType.parse("application/json"), jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ViewStateObserver<QuizQuestionResult>(disposables, stateLiveData, ViewState.Response.QUIZ_START_OR_RESUME) {
                    override fun handleSuccess(data: QuizQuestionResult, response: ViewState.Response) {
                        // Stored before the response is posted, so observers of
                        // QUIZ_START_OR_RESUME find quiz already set.
                        quiz = data.data
                        responseLiveData.value = response
                    }

                    override fun showMessage(message: String) {
                        showError(message, false)
                    }
                })
    }
}
