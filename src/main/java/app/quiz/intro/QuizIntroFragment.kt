/*
 * Shows a quiz's intro screen and lets the user start the quiz or open its instructions. initViews
 * gets the activity-scoped QuizIntroViewModel and copies the fragment arguments into it. The
 * screen reloads the intro for the stored questionIndex on every resume and on every response the
 * ViewState reports. Responses are observed through QuizStateObserver. loadAnswerReview sends the
 * activity id as a JSON body to the answer-review endpoint and passes the result to a
 * DiscussionPreviewObserver tagged QUIZ_PREVIEW.
 */
package app.quiz.intro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.DetailScreenBinding
import app.databinding.ViewStateBinding
import app.quiz.instruction.InstructionFragment
import com.squareup.moshi.Moshi
import app.util.setTextWithRichtext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class QuizIntroFragment : BaseFragment<QuizIntroViewModel, DetailScreenBinding>(),
    ViewState.ViewStateListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz_intro
    }

    /**
     * Defaults to GMT+0700 and is replaced in initViews when the arguments hold a timezone; a null
     * string there falls back to the same default.
     */
    var timezone: String = "GMT+0700"

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return this
    }

    override fun getContentView(): View? {
        return viewDataBinding.scrollContainer
    }

    var content: Content? = null

    override fun getStateBinding(): ViewStateBinding? {
        return viewDataBinding.contentHolder
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops receiving updates once the view is
        // destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, QuizStateObserver(this))
        viewDataBinding.orderAction = ClickHandler()

    }


    /**
     * Returns the id of the transaction at the last index. For ids [5, 8, 12] it returns 12. A
     * null intro or null list gives 0, but an empty list would call get(-1) and throw.
     */
    fun getFirstActivityId(): Int {
        return viewModel.quizIntro?.transaction?.get(
            viewModel.quizIntro?.transaction?.lastIndex ?: 0
        )?.id ?: 0
    }

    fun loadAnswerReview() {
        // This non-empty check is what keeps getFirstActivityId from indexing -1.
        if (viewModel.quizIntro != null && viewModel.quizIntro?.transaction != null && viewModel.quizIntro?.transaction!!.isNotEmpty()) {
            val model = viewModel
            val activityId = getFirstActivityId()
            val observer = DiscussionPreviewObserver(
                model,
                model.disposables,
                model.stateLiveData,
                ViewState.Response.QUIZ_PREVIEW
            )
            val dataRepository = model.repository
            // A missing token comes back as the empty default, so the !! below only fails if the
            // preferences return null.
            val token = dataRepository.preferences.getString("userToken", "")
            val params = LinkedHashMap<String, Any>()
            params["activity_id"] = activityId
            val api = dataRepository.api
            // With activity id 12 the map serialises to {"activity_id":12}.
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
            val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The request is subscribed on the io scheduler, and the observer receives the result
            // on the main thread.
            api.getQuizAnswerReview(token!!, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    inner class ClickHandler {
        val fragment: QuizIntroFragment get() = this@QuizIntroFragment

        /**
         * With no instruction the quiz starts at the current questionIndex. Otherwise the
         * instruction screen opens as a dialog with empty arguments.
         */
        fun handleClick() {
            viewModel.apply {
                if (!hasInstruction)
                    startQuiz(questionIndex)
                else {
                    val instructionFragment = InstructionFragment()
                    instructionFragment.arguments = Bundle()
                    instructionFragment.showAsDialogFragment(this@QuizIntroFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the intro is fetched again when the user returns to this
        // screen.
        viewModel.loadQuizIntro(viewModel.questionIndex)
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // only one response type, identified by its ordinal, carries a message for this screen
        if (response.ordinal == ViewState.Response.QUIZ_START_OR_RESUME.ordinal) {
            viewDataBinding.messageText.setTextWithRichtext(message)
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Any response type triggers a reload of the same intro.
        viewModel.loadQuizIntro(viewModel.questionIndex)
    }

    override fun initViews() {
        // Scoped to the activity, so fragments of the same activity that ask for
        // QuizIntroViewModel get this instance; the factory builds it with the repository.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizIntroViewModel(repository) as T
            }
        }).get(QuizIntroViewModel::class.java)

        val bundle = requireArguments()
        if (bundle.containsKey("program_chapter_id")) {
            bundle.getInt("program_chapter_id")
        }
        if (bundle.containsKey("timezone")) {
            timezone = bundle.getString("timezone") ?: "GMT+0700"
        }
        if (bundle.containsKey("chapter_id")) {
            viewModel.questionIndex = bundle.getInt("chapter_id")
        }
        if (bundle.containsKey("is_program_archived")) {
            // The is_program_archived flag is stored as isResumed.
            viewModel.isResumed = bundle.getBoolean("is_program_archived")
        }
        if (bundle.containsKey("fragment_chapter")) {
            content = bundle.getParcelable<Content>("fragment_chapter")
            // True only when the parcelable is present and its isArchived is true; a null Content
            // gives false.
            viewModel.isFinished = content?.isArchived == true
        }
    }
}
