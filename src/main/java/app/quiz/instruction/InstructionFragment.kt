package app.quiz.instruction

import android.os.Bundle
import android.os.Handler
import android.view.View
import app.databinding.ProfileContentBinding
import app.databinding.ToolbarActionBinding
import app.quiz.intro.QuizIntroViewModel
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.widget.ViewState
import app.dispatch.c0
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

class InstructionFragment : BaseDialogFragment<QuizIntroViewModel, ToolbarActionBinding>() {

    /**
     * Becomes true three seconds after F1. Until then, e2 reloads the intro but does not call F2.
     */
    var delayElapsed = false

    override val viewStateHolder: ViewState.ViewStateListener? = null
    override val contentView: View?
        get() = mViewDataBinding.layoutToolbar
    override val profileData: ProfileContentBinding?
        get() = mViewDataBinding.includedProgress

    override fun getLayoutId(): Int = R.layout.fragment_quiz_instruction

    /**
     * Set at construction, so the dialog options are in place before any lifecycle callback runs.
     */
    init {
        isFullScreen = true
        isNoDim = true
        setDialogType(1)
    }

    override fun initViews() {
        val owner: c0 = h1()!!
        val factory: y = object : y {
            @Suppress("UNCHECKED_CAST")
            override fun <T : x> a(modelClass: Class<T>): T = QuizIntroViewModel(repository) as T
        }
        // reuse the view model kept in the activity's store, or create and store a new one
        val store = owner.K0()
        val canonicalName = QuizIntroViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the androidx ViewModelProvider default key format, so this instance is shared with
        // code using the standard provider.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: x? = store.a[key]
        if (!QuizIntroViewModel::class.java.isInstance(model)) {
            // A z factory also receives the key; any other factory gets only the class.
            model = if (factory is z) {
                factory.b(key, QuizIntroViewModel::class.java)
            } else {
                factory.a(QuizIntroViewModel::class.java)
            }
            // put returns the displaced entry, which is non-null only if an object of another type
            // sat under this key.
            store.a.put(key, model)?.a()
        }
        viewModel = model as QuizIntroViewModel
    }

    override fun clearViewState() {
        // do nothing
    }

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)

        if (!delayElapsed) {
            // mark that three seconds have passed since the instruction was shown
            Handler().postDelayed({
                delayElapsed = true
            }, 3000)
        }

        mViewDataBinding.buttonAction.setOnClickListener(InstructionClickHandler(0, this@InstructionFragment))
        mViewDataBinding.buttonBack.setOnClickListener(InstructionClickHandler(1, this@InstructionFragment))

        viewModel.responseLiveData.e(
            y1(),
            InstructionObserver<ViewState.Response?>(this@InstructionFragment)
        )
    }

    override fun e2() {
        super.e2()

        // Reloads the intro for the current question each time. F2 is called only after the delay
        // has elapsed.
        viewModel.loadQuizIntro(viewModel.questionIndex)
        if (delayElapsed) {
            F2(false, false)
        }
    }

    override fun R1() {
        super.R1()

        // Reset so the next F1 starts a fresh three-second delay.
        delayElapsed = false
    }
}
