package app.quiz.assesment.observer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentQuizAnswerEssayBinding
import app.databinding.ViewStateBinding
import app.quiz.QuizViewModel
import app.ui.callbacks.AnswerSelectionListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.widget.ViewState

/**
 * Answer screen of an essay question: the typed text and, for file questions, the attached file.
 * Every edit reports the text and the file to listener, as the other answer screens report theirs.
 */
class EssayAnswerFragment : BaseFragment<QuizViewModel, FragmentQuizAnswerEssayBinding>() {

    var listener: AnswerSelectionListener? = null

    // ESSAYFILE asks for text and a file, ONLY_TEXT for text alone and ONLY_FILE for a file alone.
    private var essayType = QuestionType.ESSAYFILE

    override fun getLayoutId(): Int = R.layout.fragment_quiz_answer_essay

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getContentView(): View? = null

    override fun getStateBinding(): ViewStateBinding? = null

    override fun onDestroyHook() {
    }

    override fun initViews() {
        // Scoped to the activity, so the answers land in the QuizViewModel the quiz screen submits.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QuizViewModel(repository) as T
        }).get(QuizViewModel::class.java)
        essayType = arguments?.getSerializable("essay_quiz") as? QuestionType ?: QuestionType.ESSAYFILE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.responseLiveData.observe(viewLifecycleOwner, DataReadyObserver(this))
        mViewDataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.essayDraft = s?.toString() ?: ""
                reportAnswer()
            }
        })
        // Removing the attachment clears the answer file.
        mViewDataBinding.ibClose.setOnClickListener {
            viewModel.answerFile = ""
            showAnswerFile()
            reportAnswer()
        }
        if (viewModel.quiz != null) {
            setupAnswers()
        }
    }

    /**
     * Shows the text field and the file row that the question type asks for, filled with the saved
     * answer.
     */
    fun setupAnswers() {
        mViewDataBinding.editText.visibility = if (essayType != QuestionType.ONLY_FILE) View.VISIBLE else View.GONE
        mViewDataBinding.containerFile.visibility = if (essayType != QuestionType.ONLY_TEXT) View.VISIBLE else View.GONE
        mViewDataBinding.editText.setText(viewModel.answerEssay)
        showAnswerFile()
    }

    private fun showAnswerFile() {
        val file = viewModel.answerFile
        mViewDataBinding.tvAttachAnswer.text = file.substringAfterLast("/")
        mViewDataBinding.ibClose.visibility = if (file.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun reportAnswer() {
        listener?.onAnswersSelected(ArrayList(), viewModel.answerFile, mViewDataBinding.editText.text.toString())
    }
}
