/*
 * Shows a quiz's answered questions in a list, either as a timed preview or as a review with
 * answer keys or discussion. initViews gets a QuizViewModel shared at activity scope and copies
 * the arguments into it: the answer type, the answered questions for the matching adapter, the
 * master data and the remaining seconds. onActivityCreated reads those values to pick the adapter,
 * start a countdown when the master data asks for one, and register the fragment as the adapter's
 * callbacks. Those callbacks download and open answer or document files, or pass image, video and
 * YouTube links to other screens.
 */
package mu.sekolah.android.ui.quiz.preview.v2

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.QuizPreviewFragmentBinding
import app.databinding.ViewStateBinding
import app.ui.callbacks.ItemClickListener
import app.base.BaseFragment
import app.quiz.QuizViewModel
import app.quiz.preview.callback.QuizCountdownTimer
import app.quiz.preview.callback.ResponseObserver
import app.preview.target.PreviewCallback
import app.ui.FileUtils

import app.util.showMessage
import app.util.visibleIf

import mu.sekolah.android.R
import mu.sekolah.android.data.model.FileType
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.ui.quiz.QuizActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

/**
 * The fragment is its own item click listener and preview callback, so the adapters call back into
 * the methods below.
 */
class QuizPreviewFragment : BaseFragment<QuizViewModel, QuizPreviewFragmentBinding>(), ItemClickListener, PreviewCallback {

    /**
     * This is kept apart from viewModel.timer so that onDestroyView can cancel the countdown this
     * view started. It stays null when no timer was started.
     */
    private var countdown: QuizCountdownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz_preview_v2
    }

    /**
     * No view-state listener, state binding or content view is given; these three hooks return
     * null.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? =
        null

    override fun getStateBinding(): ViewStateBinding? {
        return null
    }

    override fun getContentView(): View? =
        null

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        // This view's countdown stops with it. The ticks keep timeLimit at the seconds still left,
        // and a view made again (after a turn, say) counts on from there.
        countdown?.cancel()
        super.onDestroyView()
    }

    /**
     * This handler is bound to the layout so that binding expressions can reach the fragment.
     */
    inner class PreviewEvent {
        val fragment: QuizPreviewFragment get() = this@QuizPreviewFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = mViewDataBinding
        binding.setHandler(PreviewEvent())
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again with a new view.
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver(this))

        // The button container is shown only in PREVIEW mode.
        mViewDataBinding.containerButton.visibleIf(viewModel.viewAnswerType == Constant.TypeViewAnswer.PREVIEW)

        val binding3 = mViewDataBinding.recyclerView
        binding3.setHasFixedSize(true)
        binding3.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // KEYANSWER and DISCUSSION use reviewAdapter. Every other value, null included, falls to
        // previewAdapter; onPositionSelected and onFilePreviewed choose their list by the same
        // rule.
        binding3.adapter = if (viewModel.viewAnswerType == Constant.TypeViewAnswer.KEYANSWER
                || viewModel.viewAnswerType == Constant.TypeViewAnswer.DISCUSSION) {
            viewModel.reviewAdapter
        } else {
            viewModel.previewAdapter
        }

        when (viewModel.viewAnswerType) {
            Constant.TypeViewAnswer.PREVIEW -> {
                // The countdown only runs when the quiz is set to show a timer
                viewModel.masterData?.let { master ->
                    master.isShowTimer == 1
                }?.takeIf { it }?.run {
                    viewModel.setTimerState(Constant.QuizTimerState.RUNNING)
                    viewModel.timer =
                            QuizCountdownTimer(this@QuizPreviewFragment, 1000 * viewModel.timeLimit, 1000).also { countdown = it }
                    viewModel.timer?.start()
                }
                // Setting these listeners routes file-preview and item clicks from the preview
                // list back to this fragment.
                viewModel.previewAdapter.previewListener = this
                viewModel.previewAdapter.mItemClickListener = this
            }

            Constant.TypeViewAnswer.KEYANSWER, Constant.TypeViewAnswer.DISCUSSION -> {
                viewModel.reviewAdapter.mItemClickListener = this
                viewModel.reviewAdapter.quizListener = this
                // The when branch has already matched a non-null value, so the !! here cannot
                // fail.
                viewModel.reviewAdapter.typeViewAnswer = viewModel.viewAnswerType!!
            }
            else -> {}
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // The list stored in initViews is indexed by the clicked position, and the entry's
        // toString is shown as a message.
        val answer = viewModel.preview?.questionActivityAnswered!![position]
        mViewDataBinding.root.showMessage(answer.toString())
    }

    override fun onPositionSelected(position: Int) {
        val activity = if (viewModel.viewAnswerType == Constant.TypeViewAnswer.KEYANSWER
                || viewModel.viewAnswerType == Constant.TypeViewAnswer.DISCUSSION) {
            // The question is taken from the same adapter that onActivityCreated attached. The !!
            // throws if that adapter has no list.
            viewModel.reviewAdapter.questionQuiz?.let { it[position] }!!

        } else {
            viewModel.previewAdapter.questionQuiz?.let { it[position] }!!
        }

        // The file of the last answer is the one downloaded
        var url = ""
        // Each pass overwrites url, so the last answer wins. With no answers url stays "", and a
        // null answerFile also gives "".
        for (index in activity.userQuestionAnswer?.indices!!) {
            url = activity.userQuestionAnswer!![index].answerFile ?: ""
        }

        viewModel.loadFile(repository, url) { responseBody ->
            val extension = with(url) {
                // The text after the last dot becomes the extension, so ".../report.pdf" gives
                // "pdf". With no dot the extension is "".
                if (contains(".")) substring(lastIndexOf(".") + 1) else ""
            }
            val file = FileUtils.saveToExternal(requireContext(), responseBody!!, extension)
            // A file is opened only when saveToExternal returns one.
            file?.let {
                openFile(file)
            }
        }
    }

    override fun onFilePreviewed(type: Constant.PreviewFileType, position: Int) {
        val activity = if (viewModel.viewAnswerType == Constant.TypeViewAnswer.KEYANSWER
                || viewModel.viewAnswerType == Constant.TypeViewAnswer.DISCUSSION) {
            viewModel.reviewAdapter.questionQuiz?.let { it[position] }!!

        } else {
            viewModel.previewAdapter.questionQuiz?.let { it[position] }!!
        }

        // When the question data lacks a URL or file type, the empty_string resource is used
        // instead.
        val empty = getString(R.string.empty_string)

        val quizQuestion = activity.quizQuestion
        // QUESTION reads the question fields and SOLUTION reads the solution fields. Any other
        // type gives "" for both url and fileType.
        val url = when (type) {
            Constant.PreviewFileType.QUESTION -> quizQuestion?.urlQuestion ?: empty
            Constant.PreviewFileType.SOLUTION -> quizQuestion?.urlSolution ?: empty
            else -> ""
        }

        val fileType = when (type) {
            Constant.PreviewFileType.QUESTION -> quizQuestion?.typeFileQuestion ?: empty
            Constant.PreviewFileType.SOLUTION -> quizQuestion?.typeFileSolution ?: empty
            else -> ""
        }

        // The file type string decides the path. Images and videos open QuizActivity with the URL.
        // YouTube links open ContentToolbarActivity as a player URL. Documents are downloaded and
        // opened locally. Other types do nothing.
        when (FileType.getEnum(fileType)) {
            FileType.IMAGE, FileType.VIDEO -> {
                Bundle().apply {
                    putInt("fragment_index", 33)
                    putString("quiz_question", url)
                    putString("toolbar_title", getString(R.string.empty_string))
                    openScreen(QuizActivity::class.java, this)
                }
            }
            FileType.YOUTUBE -> {
                val title = getString(R.string.empty_string)
                Bundle().apply {
                    putString("toolbar_title", title)
                    putString("player_url", url)
                    putInt("fragment_index", 39)
                    openScreen(ContentToolbarActivity::class.java, this)
                }
            }
            FileType.DOCUMENT -> {
                // This download follows the same steps as onPositionSelected: take the extension
                // from the URL, save the body, then open the file if it was saved.
                viewModel.loadFile(repository, url) { responseBody ->
                    val extension = with(url) {
                        if (contains(".")) substring(lastIndexOf(".") + 1) else ""
                    }
                    val file = FileUtils.saveToExternal(requireContext(), responseBody!!, extension)
                    file?.let { openFile(file) }
                }
            }
            else -> {}
        }
    }

    override fun initViews() {
        // The view model is scoped to the activity, so every fragment of that activity shares it.
        // The factory supplies this fragment's repository.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizViewModel(this@QuizPreviewFragment.repository) as T
            }
        }).get(QuizViewModel::class.java)

        arguments?.let { bundle ->
            if (bundle.containsKey("quiz_preview")) {
                // The answer type is set first, because the data_quiz branch below uses it to
                // choose which adapter gets the list.
                viewModel.viewAnswerType = bundle.getSerializable("quiz_preview") as Constant.TypeViewAnswer
            }

            run {
                if (bundle.containsKey("data_quiz")) {
                    viewModel.preview = bundle.getParcelable("data_quiz")
                    when (viewModel.viewAnswerType) {
                        Constant.TypeViewAnswer.PREVIEW -> {
                            viewModel.previewAdapter.apply {
                                // A missing answered list becomes an empty ArrayList, so the
                                // adapter never holds null here.
                                questionQuiz = viewModel.preview?.questionActivityAnswered ?: ArrayList()
                                notifyDataSetChanged()
                            }
                        }

                        Constant.TypeViewAnswer.KEYANSWER, Constant.TypeViewAnswer.DISCUSSION -> {
                            viewModel.reviewAdapter.apply {
                                questionQuiz = viewModel.preview?.questionActivityAnswered ?: ArrayList()
                                notifyDataSetChanged()
                            }
                        }
                        else -> {}
                    }
                }

                if (bundle.containsKey("quiz_master_data")) {
                    viewModel.masterData = bundle.getParcelable("quiz_master_data")
                }

                // The argument only seeds timeLimit while no countdown is marked RUNNING. Once
                // onActivityCreated has set RUNNING, a new view keeps the value already held by
                // the shared view model.
                if (bundle.containsKey("second_remaining") && viewModel.timerState != Constant.QuizTimerState.RUNNING) {
                    viewModel.timeLimit = bundle.getLong("second_remaining")
                }
            }
        }
    }
}
