package app.quiz.instruction

import android.os.Bundle
import android.os.Handler
import android.view.View
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.ToolbarActionBinding
import app.quiz.intro.QuizIntroViewModel
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InstructionFragment : BaseDialogFragment<QuizIntroViewModel, ToolbarActionBinding>() {

    /**
     * Becomes true three seconds after onActivityCreated. Until then, onResume reloads the intro but does not dismiss.
     */
    var delayElapsed = false

    override fun getViewStateHolder(): ViewState.ViewStateListener? = null
    override fun getContentView(): View? =
        mViewDataBinding.layoutToolbar
    override fun getProfileData(): LoadingErrorShimmerBinding? =
        mViewDataBinding.includedProgress

    override fun getLayoutId(): Int = R.layout.fragment_quiz_instruction

    /**
     * Set at construction, so the dialog options are in place before any lifecycle callback runs.
     */
    init {
        fullScreen = true
        noDim = true
        dialogType = 1
    }

    override fun initViews() {
        val owner: ViewModelStoreOwner = activity!!
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QuizIntroViewModel(repository) as T
        }
        // reuse the view model kept in the activity's store, or create and store a new one
        viewModel = ViewModelProvider(owner, factory).get(QuizIntroViewModel::class.java)
    }

    override fun clearViewState() {
        // do nothing
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (!delayElapsed) {
            // mark that three seconds have passed since the instruction was shown
            Handler().postDelayed({
                delayElapsed = true
            }, 3000)
        }

        mViewDataBinding.buttonAction.setOnClickListener(InstructionClickHandler(0, this@InstructionFragment))
        mViewDataBinding.buttonBack.setOnClickListener(InstructionClickHandler(1, this@InstructionFragment))

        viewModel.responseLiveData.observe(
            viewLifecycleOwner,
            InstructionObserver<ViewState.Response?>(this@InstructionFragment)
        )
    }

    override fun onResume() {
        super.onResume()

        // Reloads the intro for the current question each time. dismiss is called only after the delay
        // has elapsed.
        viewModel.loadQuizIntro(viewModel.questionIndex)
        if (delayElapsed) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset so the next onActivityCreated starts a fresh three-second delay.
        delayElapsed = false
    }
}
