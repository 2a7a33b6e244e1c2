/*
 * Binds the sign-in screen's views and sends five click targets to sign-in actions through the
 * fragment holder passed to setViewModel. The constructor takes views from the array filled by
 * mapBindings, registers this binding on the root and creates one numbered listener per target.
 * executeBindings attaches those listeners on a full pass and forwards to the included state
 * layout. onClick reads the holder only when a view is clicked, so a holder set after binding is
 * still used. The dirty bits are 0x1 for a state layout change, 0x2 for a new holder and 0x4 for a
 * full rebind.
 */
package app.databinding

import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.click.ClickListener
import app.ui.click.ClickListener.ClickHandler
import app.pin.Dialogs
import app.signin.GoogleSignInListener
import app.signin.SignInViewModel
import app.signin.SignInFragment.FragmentHolder
import com.google.android.material.textfield.TextInputEditText
import mu.sekolah.android.R
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.signin.v2.SendNewPasswordCallback
import mu.sekolah.android.widget.CustomTextInputLayout

class SignInBinding 
    /**
     * Array slots 0 to 6 hold views with no entry in sViewsWithIds, with slot 6 holding the
     * included view_state layout, and slots 7 to 15 are filled through sViewsWithIds.
     */
    private constructor(c: DataBindingComponent?, v: View, os: Array<Any?>) : V2FragmentSigninBinding(c, v, 1,
            os[3] as AppCompatButton,
            os[4] as AppCompatButton,
            os[5] as AppCompatTextView,
            os[7] as LinearLayout,
            os[10] as TextInputEditText,
            os[12] as TextInputEditText,
            os[9] as CustomTextInputLayout,
            os[11] as CustomTextInputLayout,
            os[13] as AppCompatTextView,
            os[14] as AppCompatTextView,
            os[8] as AppCompatTextView,
            os[15] as View,
            os[6] as ViewStateBinding), ClickHandler {
    // Starts with every bit set, but invalidateAll in init replaces it with 0x4 at once.
    private var mDirtyFlags: Long = -1
    private val container: RelativeLayout
    private val textView: AppCompatTextView
    private val button: AppCompatButton
    private val mCallback2: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback3: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback1: View.OnClickListener

    init {
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        submitButton.tag = null
        applyButton.tag = null
        voucherLabel.tag = null
        container = os[0] as RelativeLayout
        container.tag = null
        textView = os[1] as AppCompatTextView
        textView.tag = null
        button = os[2] as AppCompatButton
        button.tag = null
        // Registering this binding on the root lets the data binding library find it again from
        // the view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numbers match onClick's branches: 1 textView, 2 button, 3 submitButton, 4
        // applyButton, 5 voucherLabel.
        mCallback2 = ClickListener(this, 2)
        mCallback4 = ClickListener(this, 4)
        mCallback3 = ClickListener(this, 3)
        mCallback5 = ClickListener(this, 5)
        mCallback1 = ClickListener(this, 1)
        invalidateAll()
    }

    constructor(c: DataBindingComponent?, v: View)
            : this(c, v, ViewDataBinding.mapBindings(c, v, 16, sIncludes, sViewsWithIds)
    )

    // Sets the flags to 0x4 rather than ORing it in, because 0x4 is the only bit that makes
    // executeBindings attach the listeners. It also invalidates the included layout before it
    // schedules a rebind.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        stateLayout?.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included layout also counts, so a rebind is not skipped when only
        // the state layout is dirty.
        if (stateLayout?.hasPendingBindings() == true) {
            return true
        }
        return false
    }

    // Local field 0 is the included state layout. A change it reports under field id 0 sets bit
    // 0x1 and returns true to request a rebind, and other ids are ignored.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeStateLayout(`object` as ViewStateBinding?, fieldId)
        }
        return false
    }

    private fun onChangeStateLayout(StateLayout: ViewStateBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> { // BR._all
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    // Accepts no variables by id, so the holder can only arrive through setViewModel.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        stateLayout?.setLifecycleOwner(lifecycleOwner)
    }

    // Stores the holder and marks bit 0x2. The listeners already attached read mFragmentHolder
    // when clicked, so none of them has to be reassigned.
    override fun setViewModel(FragmentHolder: FragmentHolder?) {
        this.mFragmentHolder = FragmentHolder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while binding runs survive
        // for the next pass.
        var mDirtyFlags: Long = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Only a full invalidation attaches the listeners; a pass caused by 0x1 or 0x2 alone just
        // rebinds the included layout.
        if (mDirtyFlags and 0x4L != 0L) {
            this.submitButton.setOnClickListener(mCallback3)
            this.applyButton.setOnClickListener(mCallback4)
            this.voucherLabel.setOnClickListener(mCallback5)
            this.textView.setOnClickListener(mCallback1)
            this.button.setOnClickListener(mCallback2)
        }
        stateLayout?.let { executeBindingsOn(it) }
    }

    // Each branch does nothing while no holder is set, and the activity!! calls throw if the
    // fragment has no activity.
    override fun onClick(sourceId: Int, callbackArg1: View) {
        when (sourceId) {
            1 -> {
                val fragmentHolder = mFragmentHolder
                if (fragmentHolder != null) {
                    // Asks for confirmation in a text field dialog and hands the holder to
                    // SendNewPasswordCallback.
                    Dialogs.showTextFieldDialog(
                            fragmentHolder.fragment.activity!!,
                            fragmentHolder.fragment.getString(R.string.get_new_password),
                            fragmentHolder.fragment.getString(R.string.confirmation_request_new_password),
                            fragmentHolder.fragment.getString(R.string.next_1),
                            SendNewPasswordCallback(fragmentHolder)
                    )
                            .show()
                }
            }
            2 -> {
                val fragmentHolder = mFragmentHolder
                if (fragmentHolder != null) {
                    val activity = fragmentHolder.fragment.activity!!
                    // hide the soft keyboard
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                    inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 2)

                    val binding = fragmentHolder.fragment.mViewDataBinding as V2FragmentSigninBinding
                    // Both fields are validated once without conditions, so the password is
                    // checked even when the email fails. The && below would stop after the email.
                    binding.tilEmail.validateEditText()
                    binding.tilPassword.validateEditText()

                    if (binding.tilEmail.validateEditText() && binding.tilPassword.validateEditText()) {
                        // Only when both fields are valid does it show the background and copy the
                        // typed email and password into the view model before signing in.
                        fragmentHolder.fragment.setBackgroundVisibility(View.VISIBLE)
                        val viewModel = fragmentHolder.fragment.viewModel as SignInViewModel
                        viewModel.email = binding.etEmail.text.toString()
                        viewModel.password = binding.etPassword.text.toString()
                        viewModel.signInWithPassword()
                    }
                }
            }
            3 -> {
                val fragmentHolder = mFragmentHolder
                if (fragmentHolder != null) {
                    fragmentHolder.fragment.setBackgroundVisibility(View.VISIBLE)
                    // Signs out of the Google client first and continues in GoogleSignInListener
                    // on the main thread once that task completes. The googleSignInClient!! call
                    // throws if no client is set.
                    val signInClient = fragmentHolder.fragment.googleSignInClient!!
                    val task = signInClient.signOut()
                    task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, GoogleSignInListener(fragmentHolder))
                }
            }
            4 -> {
                val fragmentHolder = mFragmentHolder
                if (fragmentHolder != null) {
                    // Reopens SignInActivity with the is_unauthorized and fragment_index extras,
                    // then applies the slide transition.
                    fragmentHolder.fragment.openScreen(SignInActivity::class.java, Bundle().apply {
                        putBoolean("is_unauthorized", true)
                        putInt("fragment_index", 6)
                    })
                    fragmentHolder.fragment.applySlideTransition()
                }
            }
            5 -> {
                val fragmentHolder = mFragmentHolder
                if (fragmentHolder != null) {
                    fragmentHolder.fragment.openSignUp()
                }
            }
        }
    }

    companion object {
        /**
         * The root layout (index 0) includes view_state, which is bound into array slot 6 as
         * stateLayout.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(16).apply {
            setIncludes(0, arrayOf("view_state"), intArrayOf(6), intArrayOf(R.layout.view_state))
        }
        /**
         * Maps layout ids to array slots 7 to 15 for mapBindings and is built on first use.
         */
        val sViewsWithIds: SparseIntArray by lazy {
            SparseIntArray().apply {
                put(R.id.container_main, 7)
                put(R.id.tv_signin_desc, 8)
                put(R.id.tilEmail, 9)
                put(R.id.et_email, 10)
                put(R.id.tilPassword, 11)
                put(R.id.et_password, 12)
                put(R.id.tv_or, 13)
                put(R.id.tv_report_cs, 14)
                put(R.id.view_background, 15)
            }
        }
    }
}
