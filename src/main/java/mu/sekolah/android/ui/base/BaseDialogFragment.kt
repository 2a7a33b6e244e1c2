/*
 * Serves as a generic base for data-bound dialogs whose look is set by public flags, each read at
 * a fixed lifecycle step. onCreate applies the full-screen style from fullScreen and calls
 * initViews, and onCreateView inflates getLayoutId() into mViewDataBinding. onActivityCreated
 * places the window under anchorView and connects mViewModel.stateLiveData to a
 * DialogViewStateObserver built from the subclass hooks. onStart then applies dimming and the
 * dialogType size. Each flag must be set before the step that reads it, and onDestroyView removes
 * the observers and calls clearViewState.
 */
package mu.sekolah.android.ui.base

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.util.bindFragment
import app.base.DialogViewStateObserver
import mu.sekolah.android.R
import app.databinding.LoadingErrorShimmerBinding
import app.data.repository.ApiRepository
import app.base.viewmodel.BaseViewModel
import mu.sekolah.android.widget.ViewState

abstract class BaseDialogFragment<T : BaseViewModel, B : ViewDataBinding> : DialogFragment() {
    /**
     * Must be assigned before onActivityCreated, which observes its stateLiveData; a lateinit read
     * before that throws.
     */
    lateinit var mViewModel: T
    lateinit var mViewDataBinding: B
    var viewModel: T get() = mViewModel; set(value) { mViewModel = value }
    val viewDataBinding: B get() = mViewDataBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var repository: ApiRepository

    var viewStateType = ViewState.ViewStateType.DEFAULT
    /**
     * Only when this is non-null does onActivityCreated move the window, using gravity and the
     * anchor's height as the y offset.
     */
    var anchorView: View? = null
    /**
     * Read in onStart: false adds FLAG_DIM_BEHIND with a 0.5 dim amount, and true clears that
     * flag.
     */
    var noDim = false
    /**
     * Read in onCreate, so it takes effect only if set before the fragment is created.
     */
    var fullScreen = false
    /**
     * Only false has an effect: it makes the fragment non-cancelable in onCreateDialog, while true
     * leaves isCancelable as it was.
     */
    var dialogCancelable: Boolean = true

    /**
     * Applied to the window only when anchorView is non-null.
     */
    var gravity = Gravity.BOTTOM
    // Dialog position.
    enum class DialogPosition {
        CENTER, FULL_SCREEN
    }

    enum class WidthParam {
        FILL_WIDTH, WRAP_CONTENT
    }

    enum class DialogType(val value: Int) {
        ALL_MATCHPARENT(1), WIDTH_MATCHPARENT(2), ALL_WRAPCONTENT(3)
    }

    /**
     * Holds a DialogType.value that onStart compares; an Int outside 1..3 leaves the window size
     * unchanged.
     */
    var dialogType = DialogType.ALL_MATCHPARENT.value

    abstract fun getProfileData(): LoadingErrorShimmerBinding?
    abstract fun initViews()
    abstract fun getLayoutId(): Int
    abstract fun getContentView(): View?
    abstract fun clearViewState()
    abstract fun getViewStateHolder(): ViewState.ViewStateListener?


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme, which setStyle in onCreate may have switched to
        // FullScreenDialogTheme.
        val dialog = Dialog(requireContext(), theme)
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        if(!dialogCancelable) {
            isCancelable = false
        }
        return dialog
    }

    /**
     * requireArguments throws if the fragment has no arguments bundle; the action receives the key
     * itself, not its value.
     */
    fun invokeIfKeyExists(key: String, action: (String) -> Unit) {
        if (requireArguments().containsKey(key)) {
            action.invoke(key)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it
        // happens here.
        if (fullScreen) {
            // Theme full-screen.
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        }

        bindFragment(this)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        // Any LiveData bound in the layout follows this fragment's lifecycle.
        mViewDataBinding.lifecycleOwner = this
        return mViewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Position the dialog relative to the anchor view.
        if (anchorView != null) {
            val params = WindowManager.LayoutParams().apply {
                // Starts from the dialog's current attributes, so only gravity and y change; the
                // dialog and its window exist by this point because onCreateDialog has run.
                copyFrom(dialog!!.window!!.attributes)
                this.gravity = this@BaseDialogFragment.gravity
                // Example: with gravity BOTTOM and an anchor 48 px high, the window sits 48 px
                // above the bottom edge.
                this.y = anchorView!!.height
            }

            dialog!!.window!!.attributes = params
        }

        // The observer is bound to viewLifecycleOwner and receives the shimmer binding, the
        // content view and the state holder from the subclass hooks.
        mViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            DialogViewStateObserver(this, getProfileData(), getContentView(), getViewStateHolder())
        )
    }

    override fun onDestroyView() {
        // Observers added in onActivityCreated are removed explicitly, and clearViewState runs
        // last, after super.
        mViewModel.stateLiveData.removeObservers(viewLifecycleOwner)
        mViewDataBinding.invalidateAll()
        super.onDestroyView()
        clearViewState()
    }

    fun showAsDialog(dialogFragment: DialogFragment) {
        // Shows this dialog on the other fragment's parent manager, tagged with that fragment's
        // class name rather than this one's.
        super.show(dialogFragment.parentFragmentManager, dialogFragment.javaClass.simpleName)
    }

    fun showAsDialogFragment(fragment: Fragment) {
        // Does the same as showAsDialog but accepts any Fragment.
        super.show(fragment.parentFragmentManager, fragment.javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window!!.apply {
                val params = attributes
                if (!noDim) {
                    // This allows us to Dim the Background.
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    setDimAmount(0.5f)
                    attributes = params
                } else {
                    // Don't Dim BG.
                    params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                    attributes = params
                }

                // The default ALL_MATCHPARENT fills the screen, WIDTH_MATCHPARENT spans the width
                // with content height, and ALL_WRAPCONTENT sizes both dimensions to the content.
                if (dialogType == DialogType.ALL_MATCHPARENT.value) {
                    params.gravity = Gravity.CENTER
                    window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
                } else if (dialogType == DialogType.WIDTH_MATCHPARENT.value) {
                    window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
                } else if (dialogType == DialogType.ALL_WRAPCONTENT.value) {
                    window!!.setLayout(WRAP_CONTENT, WRAP_CONTENT)
                }
            }
        }
    }
}
