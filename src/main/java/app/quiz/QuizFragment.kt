/*
 * Renders one quiz question inside a host activity and collects the user's answer. State lives in
 * an activity-scoped QuizViewModel. initViews fills it from the fragment arguments, and
 * onActivityCreated then calls bindQuizData, which resets and restores the answers, builds the
 * QuizModel for the binding, picks a media fragment and an answer fragment, and starts the
 * countdown when the timer is shown. Answer fragments report back through onAnswersSelected, audio
 * and video players through onPlayerStateChange, and QuizFinishHelper, exposed to the layout,
 * sends the last answer as JSON. pauseQuizTimer and the PAUSED timer state let a later bind resume
 * the countdown from where it stopped.
 */
package app.quiz

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachment.viewer.DocumentQuestionFragment
import app.attachment.viewer.PlayerCallback
import app.attachment.viewer.VideoPlayerFragment
import app.base.BaseFragment
import app.databinding.QuizBinding
import app.databinding.ViewStateBinding
import app.pin.Dialogs
import app.ui.callbacks.AnswerSelectionListener
import app.ui.callbacks.DialogActionListener
import app.quiz.assesment.answer.AnswerAssesmentFragment
import app.quiz.assesment.observer.EssayAnswerFragment
import app.quiz.selectable.QuizAnswerFragment
import app.quiz.selectable.QuizAnswerSelectableFragment
import app.util.attachFragment
import app.util.replaceFragment
import app.util.setVisible
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.FileType
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.Quiz
import mu.sekolah.android.data.model.QuizMasterData
import mu.sekolah.android.data.model.quiz.QuizInit
import mu.sekolah.android.data.model.quiz.QuizModel
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.ViewUtil
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class QuizFragment : BaseFragment<QuizViewModel, QuizBinding>(), ViewState.ViewStateListener,
        AnswerSelectionListener, PlayerCallback {

    /**
     * Holds the player made by createPlayerFragment for AUDIO and VIDEO files; that player also
     * has this fragment registered as its listener.
     */
    var playerFragment: VideoPlayerFragment? = null

    /**
     * Bound to the layout as the lesson variable so layout expressions can call it; as an inner
     * class it reads viewModel and the fragment's resources directly.
     */
    inner class QuizFinishHelper {
        /**
         * Gives layout expressions access to the enclosing fragment.
         */
        val fragment: QuizFragment get() = this@QuizFragment

        /**
         * Asks for confirmation; the submission itself runs inside the listener's
         * onDialogDismissed callback, which then dismisses the dialog.
         */
        fun showFinishDialog() {
            Dialogs.showConfirmDialog(requireActivity(), getString(R.string.done_yet), getString(R.string.answer_saved),
                    getString(R.string.finish_quiz), getString(R.string.close), 0, object : DialogActionListener {
                override fun onDialogShown(dialog: Dialog) {
                }

                override fun onDialogDismissed(dialog: Dialog) {
                    // The request result goes to QuizEndCallback, which is given the view model,
                    // its disposables and its state LiveData, tagged with QUIZ_LAST_ANSWER.
                    val observer = QuizEndCallback(viewModel, viewModel.disposables,
                            viewModel.stateLiveData, ViewState.Response.QUIZ_LAST_ANSWER)
                    val repository = viewModel.repository
                    // Requires a loaded quiz and a quizQuestion; if either is missing, a
                    // NullPointerException is thrown here or at the type line.
                    val quiz = viewModel.quiz!!
                    val answers = viewModel.answers
                    val answerFile = viewModel.answerFile
                    val answerEssay = viewModel.answerEssay
                    // The token is read from preferences under userToken, with an empty string as
                    // the default.
                    val token = repository.preferences.getString("userToken", "")
                    // LinkedHashMap keeps insertion order, so the JSON keys come out in the order
                    // written below. A missing activity id or position falls back to 0, and a
                    // missing type falls back to an empty string.
                    val params = LinkedHashMap<String, Any?>()
                    val answerList = ArrayList<Any>()
                    params["activity_id"] = quiz.activity.id ?: 0
                    params["activity_question_id"] = quiz.questionActivity.id
                    params["question_position"] = quiz.questionActivity.position ?: 0
                    params["type"] = quiz.questionActivity.quizQuestion!!.type ?: ""
                    // Each selected answer becomes a map of id, answer_text, is_true and position,
                    // and every one of these fields must be non-null or the !! throws. With two
                    // selected answers, answer holds a two-element array of such objects.
                    for (i in 0 until answers.size) {
                        val answerMap = LinkedHashMap<String, Any>()
                        answerMap["id"] = answers[i].id!!
                        answerMap["answer_text"] = answers[i].answerText!!
                        answerMap["is_true"] = answers[i].isTrue!!
                        answerMap["position"] = answers[i].position!!
                        answerList.add(answerMap)
                    }
                    params["answer"] = answerList
                    params["answer_file"] = answerFile
                    params["answer_essay"] = answerEssay
                    params["is_next"] = true
                    // Moshi's built-in Map adapter also serializes the nested maps and the list,
                    // so the body is one JSON object whose answer key holds an array.
                    val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
                    val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                    // The call is subscribed on RxJava's single background thread and observed on
                    // the Android main thread, so QuizEndCallback receives the result on the main
                    // thread.
                    repository.api.submitLastAnswer(token!!, requestBody)
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                    dialog.dismiss()
                }
            }).show()
        }

        /**
         * Maps the flag to VISIBLE or GONE on quizState. When quizState is null nothing is stored,
         * but updateQuizState still rebinds it.
         */
        fun setGroupVisible(visible: Boolean) {
            if (viewModel.quizState != null)
                viewModel.quizState!!.isFullGroupVisible = if (visible) View.VISIBLE else View.GONE
            updateQuizState()
        }
    }

    /**
     * These four overrides give BaseFragment the error view, this fragment as the state listener,
     * the content root and the layout resource.
     */
    override fun getStateBinding(): ViewStateBinding {
        return mViewDataBinding.errorView
    }

    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun getContentView(): View {
        return mViewDataBinding.baseContent
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // The view model is scoped to the host activity, so every fragment there shares one
        // instance; the factory runs only when none exists yet and builds it with repository.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizViewModel(repository) as T
            }
        }).get(QuizViewModel::class.java)
        // Each argument is copied only when its key is present, so a missing key leaves the
        // earlier value in the shared view model untouched.
        if (arguments != null && requireArguments().containsKey("fragment_quiz")) {
            viewModel.quiz = requireArguments().getParcelable<Quiz>("fragment_quiz")
        }
        if (arguments != null && requireArguments().containsKey("quiz_master_data")) {
            viewModel.masterData = requireArguments().getParcelable<QuizMasterData>("quiz_master_data")
        }
    }

    override fun onDestroyHook() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Question data and QuizInit are bound only when a quiz is loaded. In QuizInit a missing
        // title becomes empty, points turn INVISIBLE rather than GONE so they keep their space,
        // and a totalQuestion of 10 shows "10" while null shows "-".
        if (viewModel.quiz != null) {
            bindQuizData()
            viewModel.quizInit = QuizInit(viewModel.masterData?.title ?: "",
                    if (viewModel.masterData?.isShowTimer == 1) View.VISIBLE else View.GONE,
                    if (viewModel.masterData?.isShowPoint == 1) View.VISIBLE else View.INVISIBLE,
                    (viewModel.masterData?.totalQuestion ?: "-").toString())
            mViewDataBinding.setQuizInit(viewModel.quizInit)
        }
        // The view model and the finish helper are bound whether or not a quiz is present.
        mViewDataBinding.setProfile(viewModel)
        mViewDataBinding.setLesson(QuizFinishHelper())
        mViewDataBinding.background.setOnTouchListener(TouchConsumer.instance)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, QuizActionObserver(this))
        // True tints the submit button with the accent color; false or null tints it gray.
        viewModel.submitEnabled.observe(viewLifecycleOwner, Observer {
            if (it == true)
                mViewDataBinding.buttonSubmit.setBackgroundViewColor(resources.getColor(R.color.colorAccent))
            else mViewDataBinding.buttonSubmit.setBackgroundViewColor(resources.getColor(R.color.color_gray))
        })
    }

    // Swallows every touch on the background so it does not reach the views below
    class TouchConsumer : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }

        companion object {
            val instance = TouchConsumer()
        }
    }

    /**
     * Reaching QUIZ_END closes the whole host activity, not only this fragment.
     */
    private val resultObserver = Observer<ViewState.Response> { state ->
        if (state == ViewState.Response.QUIZ_END) {
            requireActivity().finish()
        }
    }

    override fun onStateMessage(msg: String?, response: ViewState.Response) {
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onAnswersSelected(answers: List<Answer>, answerFile: String, answerEssay: String) {
        // The cast requires callers to pass an ArrayList, and any other List throws
        // ClassCastException. The submit state is refreshed from the new answers before the
        // binding is updated.
        viewModel.answers = answers as ArrayList<Answer>;
        viewModel.answerFile = answerFile;
        viewModel.answerEssay = answerEssay;
        viewModel.refreshSubmitState();
        updateQuizState();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code QUIZ_PREVIEW_REQUEST_CODE with RESULT_OK closes the activity; other results are ignored.
        if (requestCode == Constant.QUIZ_PREVIEW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }

    }

    /**
     * Gives frame_file a fragment for every file type: AUDIO and VIDEO get a VideoPlayerFragment,
     * PDF and DOCUMENT a DocumentQuestionFragment, and any other type, IMAGE included, an empty
     * Fragment.
     */
    private fun createPlayerFragment(): Fragment {
        val args = Bundle()
        val fragment: Fragment
        args.putString("player_title", "")
        // The URL is fileName, which bindQuizData takes from urlQuestion.
        args.putString("player_url", viewModel.fileName)
        when (viewModel.fileType) {
            FileType.AUDIO, FileType.VIDEO -> {
                // Both flags are false, so neither the back arrow nor the fullscreen control is
                // hidden.
                args.putBoolean("hide_arrow_back", false)
                args.putBoolean("hide_fullscreen", false)
                val player = VideoPlayerFragment()
                fragment = player
                playerFragment = player
                player.playerListener = this
                attachArguments(args, fragment)
            }
            FileType.PDF, FileType.DOCUMENT -> {
                fragment = DocumentQuestionFragment()
                attachArguments(args, fragment)
            }
            else -> {
                fragment = Fragment()
                attachArguments(args, fragment)
            }
        }
        return fragment
    }

    override fun onPlayerStateChange(playWhenReady: Boolean, playbackState: Int) {
        // 3: the player is ready to play
        if (playbackState == 3)
            adjustMediaLayout()
    }

    /**
     * Used for single-choice questions and for any unrecognized question type; the fragment
     * reports back through onAnswersSelected.
     */
    private fun createDefaultAnswerFragment(): Fragment {
        val fragment = QuizAnswerSelectableFragment()
        fragment.listener = this
        attachArguments(Bundle(), fragment)
        return fragment
    }

    /**
     * The three essay-style types share EssayAnswerFragment and differ only in the QuestionType
     * passed as a Serializable under essay_quiz.
     */
    private fun createEssayFragment(type: QuestionType): Fragment {
        val fragment = EssayAnswerFragment()
        fragment.listener = this
        val args = Bundle()
        args.putSerializable("essay_quiz", type)
        attachArguments(args, fragment)
        return fragment
    }

    /**
     * Must run after viewModel.quiz and masterData are set, because masterData is dereferenced
     * with !! when the navigation visibilities are built.
     */
    fun bindQuizData() {

        // containerFile stays hidden until adjustMediaLayout shows it for file types other than
        // DEFAULT.
        mViewDataBinding.containerFile.setVisible(false)
        // questionKey falls back to the DEFAULT value, and a missing file type string is passed to
        // FileType.getEnum as an empty string.
        viewModel.questionKey = viewModel.quiz?.questionActivity?.quizQuestion?.type ?: QuestionType.DEFAULT.value
        viewModel.fileType = FileType.getEnum(viewModel.quiz?.questionActivity?.quizQuestion?.typeFileQuestion ?: "")
        viewModel.fileName = viewModel.quiz?.questionActivity?.quizQuestion?.urlQuestion ?: ""
        // Set to true here, so the replaceFragment branches below are the ones taken.
        viewModel.timerEnabled = true

        // The view model outlives this fragment, so answers from a previous question are cleared
        // before the saved ones are restored.
        if(viewModel.answers.isNotEmpty()){
            viewModel.answers.clear()
        }
        viewModel.answerFile = ""
        viewModel.answerEssay = ""

        if(!(viewModel.quiz?.questionActivity?.userQuestionAnswer.isNullOrEmpty())){
            // Saved entries with no questionAnswer or with id 0 are skipped, so only real choices
            // reach the answer list.
            for(answer in viewModel.quiz?.questionActivity?.userQuestionAnswer!!) {
                if (answer.questionAnswer != null && answer.questionAnswer!!.id != 0) {
                    viewModel.answers.add(answer.questionAnswer!!)
                }
            }

            // When there is no last entry or its field is null, an empty string is used.
            viewModel.answerFile = viewModel.quiz?.questionActivity?.userQuestionAnswer?.lastOrNull()?.answerFile?.toString() ?: ""
            viewModel.answerEssay = viewModel.quiz?.questionActivity?.userQuestionAnswer?.lastOrNull()?.answerEssay?.toString() ?: ""
        }

        viewModel.question =  viewModel.quiz?.questionActivity?.quizQuestion?.question ?: ""
        viewModel.comment = viewModel.quiz?.questionActivity?.quizQuestion?.groupParentQuestion?.text?:""

        // For the navigation visibilities: with isPrev 1 at position 5 of 5, previous and finish
        // are VISIBLE and next is GONE. At position 1 of 5, previous and finish are GONE and next
        // is VISIBLE. Types other than the four listed get an empty type label.
        viewModel.quizModel = QuizModel(
                (viewModel.quiz?.questionActivity?.position ?: "-").toString(),

                when (viewModel.quiz?.questionActivity?.quizQuestion?.getQuestionType(viewModel.questionKey)) {
                    QuestionType.SINGLECHOICE -> "Single jawaban"
                    QuestionType.MULTIPLECHOICE -> "Multi jawaban"
                    QuestionType.ESSAYFILE -> "Essay"
                    QuestionType.SCALE -> "Skala"
                    else -> ""
                },

                "Poin ${viewModel.quiz?.questionActivity?.quizQuestion?.correctPoint ?: "-"}",

                viewModel.question,
                viewModel.comment,
                if (viewModel.comment.length > 0) View.VISIBLE else View.GONE,

                if (viewModel.masterData?.isPrev == 1 && viewModel.quiz?.questionActivity?.position?:0 > 1)
                    View.VISIBLE else View.GONE,

                if (viewModel.quiz?.questionActivity?.position?:0 == viewModel.masterData!!.totalQuestion) View.VISIBLE else View.GONE,
                if (viewModel.quiz?.questionActivity?.position?:0 < (viewModel.masterData!!.totalQuestion?: 0)) View.VISIBLE else View.GONE)
        // Runs only after answers, answerFile and answerEssay have been restored, so it sees the
        // saved answers.
        viewModel.refreshSubmitState()
        mViewDataBinding.setQuizModel(viewModel.quizModel)

        updateQuizState()

        if (viewModel.timerEnabled)
            replaceFragment(R.id.frame_file, createPlayerFragment())
        else
            attachFragment(R.id.frame_file, createPlayerFragment())

        // Only IMAGE shows ivCover. Glide loads the URL as a Bitmap into QuizImageTarget, with the
        // square placeholder shown meanwhile; exceptions thrown while starting the request are
        // printed and not rethrown.
        when (viewModel.fileType) {
            FileType.IMAGE -> {

                mViewDataBinding.ivCover.setVisible(true)
                val context = requireContext()
                val target = QuizImageTarget(this, mViewDataBinding.ivCover)
                try {
                    Glide.with(context).asBitmap().load(viewModel.fileName)
                            .placeholder(R.drawable.ic_placeholder_square)
                            .into(target)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> mViewDataBinding.ivCover.setVisible(false)
        }

        // Audio and video are sized later from onPlayerStateChange; every other type is sized now.
        if (viewModel.fileType != FileType.VIDEO && viewModel.fileType != FileType.AUDIO) {
            adjustMediaLayout()
        }

        val type = viewModel.quiz?.questionActivity?.quizQuestion?.getQuestionType(viewModel.questionKey)
        // Picks replaceFragment or attachFragment once as a function reference, so every branch
        // below places its fragment into container_answers the same way.
        val fragment: (Int, Fragment) -> Unit = if (viewModel.timerEnabled) this::replaceFragment else this::attachFragment

        // SINGLECHOICE, essay types and unknown types set the listener property, while
        // MULTIPLECHOICE and SCALE set answerListener; in every case it points back to this
        // fragment.
        when (type) {
            QuestionType.SINGLECHOICE -> fragment(R.id.container_answers, createDefaultAnswerFragment())

            QuestionType.MULTIPLECHOICE -> {
                val answerFragment = QuizAnswerFragment()
                answerFragment.answerListener = this
                attachArguments(Bundle(), answerFragment)
                fragment(R.id.container_answers, answerFragment)
            }

            QuestionType.ESSAYFILE -> fragment(R.id.container_answers, createEssayFragment(QuestionType.ESSAYFILE))

            QuestionType.ONLY_FILE -> fragment(R.id.container_answers, createEssayFragment(QuestionType.ONLY_FILE))

            QuestionType.ONLY_TEXT -> fragment(R.id.container_answers, createEssayFragment(QuestionType.ONLY_TEXT))

            QuestionType.SCALE -> {
                val answerFragment = AnswerAssesmentFragment()
                answerFragment.answerListener = this
                attachArguments(Bundle(), answerFragment)
                fragment(R.id.container_answers, answerFragment)
            }

            else -> fragment(R.id.container_answers, createDefaultAnswerFragment())
        }

        // For example, START with timerInSeconds 600 gives remainingSeconds 600 and a 600000 ms
        // countdown ticking every 1000 ms. The state is set to RUNNING before the timer starts.
        if (viewModel.masterData?.isShowTimer == 1) {
            // PAUSED resumes from the seconds saved by pauseQuizTimer; START starts from the full
            // timerInSeconds (missing means 0); any other state starts at 1000 seconds.
            viewModel.remainingSeconds = when (viewModel.timerState) {
                Constant.QuizTimerState.PAUSED -> viewModel.startTime
                Constant.QuizTimerState.START -> (viewModel.masterData?.timerInSeconds?:0).toLong()
                else -> 1000L
            }
            viewModel.setTimerState(Constant.QuizTimerState.RUNNING)
            viewModel.timer = QuizCountdownTimer(this,
                    1000 * viewModel.remainingSeconds,
                    1000)
            viewModel.timer?.start()
        }
    }

    /**
     * Orientation is fixed to HEIGHT, so the media area is 35% of the screen height: 700 pixels on
     * a screen 2000 pixels high. AUDIO and IMAGE keep that fixed height, while VIDEO, PDF and
     * DOCUMENT switch to WRAP_CONTENT.
     */
    fun adjustMediaLayout() {
        val activity = requireActivity()
        val orientation = ViewUtil.OrientationType.HEIGHT
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // the first orientation type takes its size from the screen width, the others from the height
        val height =
                if (orientation.ordinal != ViewUtil.OrientationType.WIDTH.ordinal) (metrics.heightPixels * .35).toInt()
                else (metrics.widthPixels * .35).toInt()
        val widthParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                height)
        // file types VIDEO, PDF and DOCUMENT wrap their content
        when (viewModel.fileType.ordinal) {
            FileType.VIDEO.ordinal, FileType.PDF.ordinal, FileType.DOCUMENT.ordinal -> widthParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        }
        mViewDataBinding.ivCover.layoutParams = widthParams
        mViewDataBinding.frameFile.layoutParams = widthParams
        // The file container is shown for every type other than DEFAULT.
        mViewDataBinding.containerFile.setVisible(viewModel.fileType != FileType.DEFAULT)
    }

    /**
     * Pushes the view model's current quizState into the binding; callers run it after changing
     * quizState or the answers so the layout re-reads it.
     */
    fun updateQuizState() {
        mViewDataBinding.setQuizState(viewModel.quizState)
    }

    companion object {
        @JvmStatic
        fun pauseQuizTimer(fragment: QuizFragment) {
            if (fragment.viewModel.masterData?.isShowTimer == 1) {
                fragment.viewModel.timer?.cancel()
                fragment.viewModel.startTime = fragment.viewModel.remainingSeconds
                fragment.viewModel.setTimerState(Constant.QuizTimerState.PAUSED)
            }

        }
    }

}
