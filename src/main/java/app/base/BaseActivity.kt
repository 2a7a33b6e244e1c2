/*
 * Serves as the base for data-bound screens. onCreate injects dependencies, binds the layout from
 * getContentView and calls the subclass's setupViews. It then attaches a ViewStateObserver to the
 * view model's stateLiveData, using the subclass's state view, content binding and listener. A
 * NetworkReceiver reports connectivity through onToggled, which shows or hides viewNoConnection;
 * the receiver is registered in onResume and unregistered in onPause. Navigation helpers add slide
 * transitions, and promptSignInIfNeeded and onActivityResult share the isSignIn and count_log
 * preferences.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel
import app.util.getConfig
import app.util.setBooleanPref
import app.util.setIntPref
import app.data.repository.ApiRepository
import app.databinding.LoadingErrorShimmerBinding
import app.network2.NetworkReceiver
import app.ui.callbacks.ToggleListener
import dagger.android.AndroidInjection
import javax.inject.Inject
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState

abstract class BaseActivity<T : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(),
    ToggleListener {
    /**
     * The layout inflated and bound by DataBindingUtil in onCreate; its generated binding is
     * stored as B, so the two must match.
     */
    @LayoutRes
    abstract fun getContentView(): Int
    abstract fun setupViews()
    abstract fun getContentBinding(): LoadingErrorShimmerBinding?
    abstract fun getContentFragment(): Fragment


    /**
     * Filled by AndroidInjection.inject in onCreate; being lateinit, reading it before that
     * throws.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var repository: ApiRepository
    /**
     * Created in onCreate with this activity as its listener, so connectivity changes arrive in
     * onToggled.
     */
    lateinit var mConnectionService: NetworkReceiver
    /**
     * Never assigned in this class; a subclass must set it, directly or through viewModel, before
     * onCreate attaches the state observer, or the lateinit read throws.
     */
    lateinit var mViewModel: T
    lateinit var mViewDataBinding: B
    var viewModel: T get() = mViewModel; set(value) { mViewModel = value }
    /**
     * Valid only after onCreate has bound the layout, since it reads the lateinit
     * mViewDataBinding.
     */
    val binding: B get() = mViewDataBinding
    abstract fun getViewStateListener(): ViewState.ViewStateListener?
    abstract fun getStateView(): View?
    var connectionFilter: IntentFilter = IntentFilter()
    /**
     * Null unless a subclass assigns it; then onToggled only records noConnectionHidden.
     */
    var viewNoConnection: View? = null
    /**
     * Read by ViewStateObserver on LOADING to choose which loading layout the content binding
     * shows.
     */
    open var viewStateType: ViewState.ViewStateType = ViewState.ViewStateType.DEFAULT
    open var noConnectionHidden: Boolean = true
    /**
     * Both transition helpers must run right after startActivity or finish so the animation
     * applies to that transition.
     */
    fun applySlideOutRightTransition() {
        overridePendingTransition(R.anim.anim_slide_out_right, R.anim.anim_slide_in_right)
    }

    fun applySlideInLeftTransition() {
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
    }

    /**
     * bundle must be non-null, as the !! throws NullPointerException otherwise; the result is set
     * before finish, which also plays the slide-out animation.
     */
    fun finishWithResult(bundle: Bundle?, resultCode: Int) {
        Intent().apply {
            putExtras(bundle!!)
            setResult(resultCode, this)
        }
        finish()
    }

    /**
     * The intent is built from the given context but always started from this activity;
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity and drops the activities above it.
     */
    fun navigateToMain(context: Context, navigation: Constant.NavigationType) {
        Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(Bundle().apply {
                putSerializable("navigation_type", navigation)
            })
        }.run {
            startActivity(this)
        }
    }

    fun openPurchaseHistory() {
        val paymentVersion = sharedPreferences.getConfig().paymentVersion
        // For example, "V2" matches case-insensitively and gives 49, while a null paymentVersion
        // falls back to "v3" and, like any other value, gives 37.
        val fragmentIndex = when ((paymentVersion ?: "v3").equals("v2", true)) {
            true -> 49
            else -> 37
        }
        Bundle().apply {
            putString("toolbar_title", getString(R.string.history_purchase))
            putInt("fragment_index", fragmentIndex)
            startActivityWithExtras(PaymentActivity::class.java, this)
        }
    }

    /**
     * Works only while isSignIn is false, and opens SignInActivity only while count_log is below 2
     * (0 becomes 1, 1 becomes 2, then no more prompts). isSignIn becomes true on every such call,
     * so later calls do nothing until onActivityResult sets it back to false.
     */
    fun promptSignInIfNeeded() {
        if (!sharedPreferences.getBoolean("isSignIn", false)) {

            val count = sharedPreferences.getInt("count_log", 0)
            if (sharedPreferences.getInt("count_log", 0) < 2) {
                sharedPreferences.setIntPref("count_log", count + 1)
                Intent(this, SignInActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("toolbar_title", getString(R.string.empty_string))
                        putBoolean("is_unauthorized", true)
                        putInt("fragment_index", 5)
                    })
                    // Request code SIGN_IN_REQUEST_CODE must match the branch in onActivityResult that resets
                    // isSignIn.
                    startActivityForResult(this, Constant.SIGN_IN_REQUEST_CODE)
                    applySlideInLeftTransition()
                }
            }
            sharedPreferences.setBooleanPref("isSignIn", true)
        }
    }

    /**
     * Differs from startActivityWithExtras only by FLAG_ACTIVITY_NEW_TASK.
     */
    fun startNewTaskActivity(clazz: Class<*>, bundle: Bundle) {
        Intent(this, clazz).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtras(bundle)
            startActivity(this)
            applySlideInLeftTransition()
        }
    }

    fun startActivityWithExtras(clazz: Class<*>, bundle: Bundle) {
        Intent(this, clazz).apply {
            putExtras(bundle)
            startActivity(this)
            applySlideInLeftTransition()
        }
    }

    /**
     * isHidden false gives VISIBLE and true gives GONE. The flag is stored even without a view,
     * but the view changes only when it is currently VISIBLE or GONE, so an INVISIBLE view stays
     * INVISIBLE.
     */
    override fun onToggled(isHidden: Boolean) {
        noConnectionHidden = isHidden
        viewNoConnection?.run {
            val visibility = when (!isHidden) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            when (this.visibility) {
                View.VISIBLE -> {
                    this.visibility = visibility
                }
                View.GONE -> {
                    this.visibility = visibility
                }
            }
        }
    }

    /**
     * Every finish, including finishWithResult, gets the slide-out animation, set after
     * super.finish so it applies to this exit.
     */
    override fun finish() {
        super.finish()
        applySlideOutRightTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            Constant.SIGN_IN_REQUEST_CODE -> {
                // Any result for request SIGN_IN_REQUEST_CODE clears isSignIn, so a later promptSignInIfNeeded can
                // prompt again.
                sharedPreferences.setBooleanPref("isSignIn", false)
                // sign-in was cancelled: fall back to the home screen
                if (resultCode == RESULT_CANCELED) {
                    navigateToMain(this, Constant.NavigationType.HOME)
                }
            }
        }
    }

    /**
     * Hides the keyboard, then lets super handle the back press before setting the transition.
     */
    override fun onBackPressed() {
        // Hides the soft keyboard for this window before leaving; HIDE_NOT_ALWAYS keeps it open if
        // it was forced open.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        KeyboardHelper.hide()
        super.onBackPressed()
        applySlideOutRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads sharedPreferences or repository.
        AndroidInjection.inject(this)
        connectionFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        mConnectionService = NetworkReceiver(this)
        mConnectionService.listener = this
        mViewDataBinding = DataBindingUtil.setContentView(this, getContentView())
        // Lets LiveData bound in the layout update only while this activity is active.
        mViewDataBinding.lifecycleOwner = this
        // setupViews is the last subclass hook before the view model and the state view, binding
        // and listener are read.
        setupViews()
        val view = getStateView()
        val binding = getContentBinding()
        val listener = getViewStateListener()
        // Tied to this activity's lifecycle, so state changes are delivered only while it is at
        // least started.
        mViewModel.stateLiveData.observe(this, ViewStateObserver(this, binding, view, listener))

    }

    override fun onDestroy() {
        // Observers are removed and the binding is released before super.onDestroy.
        mViewModel.stateLiveData.removeObservers(this)
        mViewDataBinding.unbind()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so the receiver is registered only while this
        // activity is resumed.
        unregisterReceiver(mConnectionService)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(mConnectionService, connectionFilter)
    }

    companion object {
        @JvmStatic
        fun checkNotNull(activity: BaseActivity<*, *>?) {
            if (activity == null) throw NullPointerException()
        }
    }
}
