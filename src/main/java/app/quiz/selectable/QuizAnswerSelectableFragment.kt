/*
 * Shows the single-choice answers of the current question, using the activity-scoped QuizViewModel
 * and its shared choiceAdapter. After the activity is created, the fragment registers a response
 * observer and renders the answers if a quiz is already loaded. Rendering sorts the answers by
 * position, writes that order back into the question and resets the adapter's selection. Each item
 * click forwards the adapter's selected answers to the listener.
 */
package app.quiz.selectable

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ButtonRecyclerListBinding
import app.databinding.ViewStateBinding
import app.quiz.QuizViewModel
import app.ui.callbacks.AnswerSelectionListener
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.widget.ViewState

class QuizAnswerSelectableFragment : BaseFragment<QuizViewModel, ButtonRecyclerListBinding>(),
    ItemClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_quiz_answer_selectable
    }

    /**
     * Set by the host; while it is null, answer clicks have no effect.
     */
    var listener: AnswerSelectionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.responseLiveData.observe(viewLifecycleOwner, SingleAnswerResponseObserver(this))
        // If no quiz is loaded yet, nothing is drawn at this point.
        if (viewModel.quiz != null) {
            showSingleChoiceAnswers()
        }
    }

    /**
     * All three null returns mean this fragment supplies no state view of its own.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getStateBinding(): ViewStateBinding? {
        return null
    }

    fun showSingleChoiceAnswers() {
        val quiz = viewModel.quiz
        val activity = quiz?.questionActivity
        var data = activity?.quizQuestion
        // A missing question hides the answer container. A question of another type leaves the
        // container visible with no list set up.
        if (data != null) {
            viewDataBinding.containerAnswerQuiz.visibility = View.VISIBLE
            // A null type becomes the empty string before getQuestionType is called.
            var multiImagePath = viewModel.quiz!!.questionActivity.quizQuestion?.type ?: ""

            if (viewModel.quiz!!.questionActivity.quizQuestion!!.getQuestionType(
                    multiImagePath
                ) == QuestionType.SINGLECHOICE
            ) {
                val activity = viewModel.quiz!!.questionActivity
                val data = activity.quizQuestion!!.questionAnswer
                val result = arrayListOf<Answer>()
                // answers are ordered by their 1-based position
                data.forEachIndexed { i, _ ->
                    data.forEach {
                        val position = it.position!!
                        if (position - 1 == i) {
                            result.add(it)
                        }
                    }
                }
                // The sorted list replaces the question's answers, so the model keeps this order
                // afterwards.
                activity.quizQuestion!!.questionAnswer = result
                viewModel.choiceAdapter.apply {
                    quizQuestion = activity.quizQuestion!!
                    questionActivity = activity
                    notifyDataSetChanged()
                }
                // Clearing the position and the selected list keeps an earlier question's choice
                // from carrying over to this one.
                viewModel.choiceAdapter.selectedPosition = -1
                viewModel.choiceAdapter.selectedAnswers.apply { clear() }
                viewModel.choiceAdapter.itemClickListener = this
                viewDataBinding.list.apply {
                    setHasFixedSize(true)
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(
                        this@QuizAnswerSelectableFragment.activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = viewModel.choiceAdapter
                }
            }
        } else {
            viewDataBinding.containerAnswerQuiz.visibility = View.GONE
        }
    }

    override fun onItemClick(v: View, position: Int) {
        // Sends the adapter's current selection with two empty strings. The clicked position
        // itself is not used.
        listener?.onAnswersSelected(viewModel.choiceAdapter.selectedAnswers, "", "")
    }

    override fun initViews() {
        // activity!! throws if the fragment is detached. Sharing the activity scope gives every
        // fragment of that activity the same QuizViewModel and choiceAdapter.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizViewModel(repository) as T
            }
        }).get(QuizViewModel::class.java)
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
