/*
 * Shows the answer area for the current quiz question, using adapters held by the QuizViewModel
 * from the activity's store. onActivityCreated registers a response observer and builds the lists
 * at once if a quiz is already loaded. setupAnswers runs again whenever a QUIZ_SUBMIT response
 * arrives. It reorders scale answers by position and binds them to a grid of choices and a
 * numbered detail list. Each choice click forwards the selected answers to answerListener.
 */
package app.quiz.assesment.answer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentQuizAnswerAssesmentBinding
import app.quiz.QuizViewModel
import app.ui.callbacks.AnswerSelectionListener
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.Quiz
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AnswerAssesmentFragment : BaseFragment<QuizViewModel, FragmentQuizAnswerAssesmentBinding>(), ItemClickListener {
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun getContentView(): View? = null
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    override fun getLayoutId(): Int = R.layout.fragment_quiz_answer_assesment
    override fun onDestroyHook() {
    }

    /**
     * Optional; when it is null, choice clicks stop here.
     */
    var answerListener: AnswerSelectionListener? = null

    override fun initViews() {
        val owner: ViewModelStoreOwner = activity!!
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QuizViewModel(repository) as T
        }
        // reuse the view model kept in the activity's store, or create and store a new one
        viewModel = ViewModelProvider(owner, factory).get(QuizViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.responseLiveData.observe(
            viewLifecycleOwner, AnswerFragmentObserver<ViewState.Response?>(this@AnswerAssesmentFragment)
        )

        // With no quiz loaded, nothing is built yet; the observer calls setupAnswers when a later
        // QUIZ_SUBMIT arrives.
        if (viewModel.quiz != null) {
            setupAnswers()
        }
    }

    fun setupAnswers() {
        val quizQuestion = viewModel.quiz
            ?.questionActivity
            ?.quizQuestion
        if (quizQuestion != null) {
            mViewDataBinding.containerAnswerQuiz.visibility = View.VISIBLE
            val quiz: Quiz = viewModel.quiz!!
            // Only SCALE questions get lists. Any other type leaves the container visible but
            // leaves both lists as they were.
            when (quiz.questionActivity.quizQuestion!!.getQuestionType(
                quiz.questionActivity.quizQuestion!!.type ?: ""
            )) {
                QuestionType.SCALE -> {
                    val questionActivity = quiz.questionActivity
                    val mAnswers = mutableListOf<Answer>()
                    // Rebuilds the answers in position order: slot i takes every answer whose
                    // position is i+1. For example, positions 3,1,2 become 1,2,3. Positions
                    // outside 1..size are dropped, duplicates are kept, and a null position
                    // throws.
                    for (i in 0 until questionActivity.quizQuestion!!.questionAnswer.size) {
                        for (j in 0 until questionActivity.quizQuestion!!.questionAnswer.size) {
                            if (questionActivity.quizQuestion!!.questionAnswer[j].position!! - 1 == i) {
                                mAnswers.add(
                                    questionActivity.quizQuestion!!.questionAnswer[j]
                                )
                            }
                        }
                    }
                    // The reordered list is written back into the shared quiz object, so the
                    // adapters and later calls see the sorted order.
                    questionActivity.quizQuestion!!.questionAnswer = mAnswers

                    val choiceAdapter = viewModel.choiceHelper
                    // An empty answer list leaves the choice adapter showing its previous
                    // question.
                    if (!questionActivity.quizQuestion!!.questionAnswer.isNullOrEmpty()) {
                        choiceAdapter.questionQuiz = questionActivity.quizQuestion!!
                        choiceAdapter.questionActivity = questionActivity
                        choiceAdapter.notifyDataSetChanged()
                    }
                    viewModel.essayHelper.setQuizQuestion(questionActivity.quizQuestion!!)
                    // Clearing the choice lets AnswerAdapter restore the saved answer for this
                    // question on the next bind.
                    viewModel.choiceHelper.selectedPosition = -1
                    viewModel.choiceHelper.selectedAnswers.clear()

                    val spanCount = viewModel.quiz
                        ?.questionActivity
                        ?.quizQuestion
                        ?.questionAnswer
                        ?.size ?: 0

                    // Each answer gets its own column, up to five, and more answers wrap into rows
                    // of five. For example, 3 answers give 3 columns and 7 give 5 columns over two
                    // rows. An empty list still gets a span of 1, because GridLayoutManager needs
                    // a span of at least 1.
                    val gridSpan = if (spanCount >= 5) {
                        5
                    } else {
                        maxOf(spanCount, 1)
                    }
                    viewModel.choiceHelper.mItemClickListener = this@AnswerAssesmentFragment

                    mViewDataBinding.listView.run {
                        setHasFixedSize(true)
                        layoutManager = GridLayoutManager(activity, gridSpan, RecyclerView.VERTICAL, false)
                        isNestedScrollingEnabled = false
                        setClipToPadding(true)
                        adapter = viewModel.choiceHelper
                    }
                    mViewDataBinding.gridView.run {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        adapter = viewModel.essayHelper
                    }
                }
                else -> {
                }
            }
        } else {
            // With no question data, the whole answer container is hidden.
            mViewDataBinding.containerAnswerQuiz.visibility = View.GONE
        }
    }

    override fun onItemClick(v: View, position: Int) {
        // Passes the adapter's own selectedAnswers list rather than a copy; both string arguments
        // are always empty here.
        answerListener?.onAnswersSelected(
            viewModel.choiceHelper.selectedAnswers,
            "",
            ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
