/*
 * Hosts the answer list for a quiz question, using a QuizViewModel scoped to the activity so other
 * fragments there share its state. On creation it registers itself as the adapter's click
 * callback, empties any earlier selection, attaches the adapter and fills it if a quiz is loaded.
 * A QUIZ_SUBMIT response refills the list through refreshAnswers, and every tap forwards the whole
 * current selection to answerListener.
 */
package app.quiz.selectable

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ButtonRecyclerListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.quiz.QuizViewModel
import app.ui.callbacks.AnswerSelectionListener
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.widget.ViewState

class QuizAnswerFragment : BaseFragment<QuizViewModel, ButtonRecyclerListBinding>(), ItemClickListener {

    /**
     * When unset, taps still change the selection but nobody is told.
     */
    var answerListener: AnswerSelectionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.responseLiveData.observe(viewLifecycleOwner, QuizAnswerResponseObserver<Any?>(this))
        viewModel.quizListener.itemClickListener = this

        // Starts each view with no selection, so choices from a previous question do not carry
        // over.
        if (viewModel.quizListener.selectedAnswers.isNotEmpty())
            viewModel.quizListener.selectedAnswers.clear()

        val answerRecycler = viewDataBinding.list
        answerRecycler.setHasFixedSize(true)
        answerRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        answerRecycler.adapter = viewModel.quizListener

        if(viewModel.quiz!=null)
            refreshAnswers()


    }

    fun refreshAnswers(){

        // Without a question, the answer container is hidden.
        if (viewModel.quiz?.questionActivity?.quizQuestion != null) {
            viewDataBinding.containerAnswerQuiz.visibility = View.VISIBLE

            val quiz = viewModel.quiz!!
            val type = quiz.questionActivity.quizQuestion?.type ?: ""
            // Only a multiple-choice question is reordered and handed to the adapter; other types
            // leave the adapter as it was while the container stays visible.
            if (quiz.questionActivity.quizQuestion!!.getQuestionType(type) == QuestionType.MULTIPLECHOICE) {
                val questionActivity = quiz.questionActivity
                val orderedAnswers = ArrayList<Answer>()
                // sort the answers by their 1-based position
                for (i in 0 until questionActivity.quizQuestion!!.questionAnswer.size) {
                    for (j in 0 until questionActivity.quizQuestion!!.questionAnswer.size) {
                        // Answers with positions 2, 1, 3 come out in the order 1, 2, 3; a null
                        // position throws, a position outside 1..size is dropped, and duplicate
                        // positions are all kept.
                        if (questionActivity.quizQuestion!!.questionAnswer[j].position!! - 1 == i) {
                            orderedAnswers.add(questionActivity.quizQuestion!!.questionAnswer[j])
                        }
                    }
                }
                // The ordered list replaces the one on the model object, so later reads of the
                // question see the same order.
                questionActivity.quizQuestion!!.questionAnswer = orderedAnswers

                viewModel.quizListener.quizQuestion =  questionActivity.quizQuestion!!
                viewModel.quizListener.questionActivity=  questionActivity
                // A full refresh is used because both the question and its whole answer list were
                // replaced.
                viewModel.quizListener.notifyDataSetChanged()
            }

        } else {
            viewDataBinding.containerAnswerQuiz.visibility = View.GONE
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz_answer_selectable
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun initViews() {
        // Scoping to the activity returns the same QuizViewModel instance to every fragment of
        // that activity; the factory is only used the first time.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizViewModel(repository) as T
            }
        })[QuizViewModel::class.java]
    }


    override fun onItemClick(view: View, position: Int) {
        // The selection list is passed as is, not copied, and the two other arguments are empty
        // strings.
        answerListener?.onAnswersSelected(viewModel.quizListener.selectedAnswers, "", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {}

}
