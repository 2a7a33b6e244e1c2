/*
 * Binds a registration form layout: mapBindings finds 22 views, one of them an included view_state
 * layout, and the constructor hands them to the base class, then builds three click listeners that
 * report back through onClick. A bound SignUpFragment.SignUpSubmitter, set by setForm, is what
 * each click acts on. Bits in mDirtyFlags track pending work: invalidateAll sets 4, which makes
 * executeBindings attach the listeners; a change in the include sets 1; and setForm sets 2. The
 * included binding, held as listener, is invalidated, checked for pending work, executed and given
 * the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.click.ClickListener;
import app.onboarding.SignInIntentListener;
import app.onboarding.SignUpFragment;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class RegisterFormBindingImpl extends RegisterFormBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 22 binding slots that mapBindings fills; index 0, the root RelativeLayout,
        // is the view that hosts the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 4 here is the slot the constructor casts to LoadingErrorShimmerBinding and hands to the
        // parent as the included binding.
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{4}, new int[]{mu.sekolah.android
        .R.layout.view_state});
        // Maps view ids to slots 5–21; slot 0 is the root, slot 4 is the include, and slots 1–3
        // are the three views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 5);
        sViewsWithIds.put(mu.sekolah.android.R.id.tilEmail, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_email, 7);
        sViewsWithIds.put(mu.sekolah.android.R.id.til_full_name, 8);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_full_name, 9);
        sViewsWithIds.put(mu.sekolah.android.R.id.til_user_profession, 10);
        sViewsWithIds.put(mu.sekolah.android.R.id.atv_user_profession, 11);
        sViewsWithIds.put(mu.sekolah.android.R.id.til_user_yearlevel, 12);
        sViewsWithIds.put(mu.sekolah.android.R.id.atv_user_year_level, 13);
        sViewsWithIds.put(mu.sekolah.android.R.id.til_phone_number, 14);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_phone_number, 15);
        sViewsWithIds.put(mu.sekolah.android.R.id.tilPassword, 16);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_password, 17);
        sViewsWithIds.put(mu.sekolah.android.R.id.cb_tnc, 18);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_tnc, 19);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_or, 20);
        sViewsWithIds.put(mu.sekolah.android.R.id.view_background, 21);
    }

    public final View.OnClickListener backClickListener;
    /**
     * Starting at -1 sets every bit, so pending work is reported even before invalidateAll
     * replaces the value with 4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mainClickListener;
    public final View.OnClickListener submitClickListener;
    public final RelativeLayout rootView;

    public RegisterFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns an array indexed by the slots
        // declared in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22,
                sIncludes, sViewsWithIds));
    }

    private RegisterFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included view_state binding, the
        // only id onFieldChange handles.
        super(bindingComponent, view, 1
                , (AutoCompleteTextView) bindings[11]
                , (AutoCompleteTextView) bindings[13]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (CheckBox) bindings[18]
                , (LinearLayout) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[15]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[16]
                , (CustomTextInputLayout) bindings[14]
                , (CustomTextInputLayout) bindings[10]
                , (CustomTextInputLayout) bindings[12]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[19]
                , (View) bindings[21]
                , (LoadingErrorShimmerBinding) bindings[4]
        );
        this.tvError.setTag(null);
        this.btnSignIn.setTag(null);
        this.btnRegister.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root with the dataBinding id lets the library look this binding up from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The int given to each ClickListener comes back as the id in onClick: 3 goes back, 1
        // submits the form, 2 starts the Google sign-out and sign-in path.
        this.backClickListener = new ClickListener(this, 3);
        this.mainClickListener = new ClickListener(this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        // Sets flag 4 and schedules the first executeBindings, which is where the listeners get
        // attached to the views.
        invalidateAll();
    }

    /**
     * Routes a click by the id its ClickListener was built with. Every branch checks form first,
     * so a click before setForm, or after a null form is set, does nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        boolean hasForm = false;
        // id is the one given to each ClickListener in the constructor
        switch (id) {
            case 1:
                if (form != null) {
                    hasForm = true;
                }

                if (hasForm) {
                    form.submit();
                }
                break;
            case 2:
                if (form != null) {
                    hasForm = true;
                }

                if (hasForm) {
                    form.fragment.setBackgroundVisibility(0);
                    com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = form.fragment.googleSignInClient;
                    // A null client throws a NullPointerException through the Kotlin intrinsic;
                    // the throw null after it is only there so the compiler sees the branch end.
                    if (signInClient == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }

                    // Sign-out runs first, and the listener is attached to its task, so the
                    // sign-in listener runs only after sign-out completes and always on the main
                    // thread.
                    com.google.android.gms.tasks.Task<Void> task = signInClient.signOut();
                    SignInIntentListener signInListener = new SignInIntentListener(form.fragment);

                    task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, signInListener);
                }
                break;
            case 3:
                if (form != null) {
                    hasForm = true;
                }

                if (hasForm) {
                    // The back click is handed to the hosting activity's own back handling.
                    form.fragment.getActivity().onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The flags are copied and cleared under the lock, so bits set while binding runs are kept for
     * the next pass. Listeners are attached only when bit 4 is set, and only invalidateAll sets
     * it; for example, after setForm the flags are 2, so the listeners are not attached again.
     * They read form at click time anyway.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.tvError.setOnClickListener(this.backClickListener);
            this.btnSignIn.setOnClickListener(this.mainClickListener);
            this.btnRegister.setOnClickListener(this.submitClickListener);
        }

        executeBindingsOn(this.listener);
    }

    /**
     * Pending if any local bit remains or if the included binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.listener.hasPendingBindings();
    }

    /**
     * Assigns 4 instead of OR-ing it in, which drops bits 1 and 2, because the full pass that
     * follows covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.listener.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object viewData, int variable) {
        switch (i) {
            case 0:
                return onChangeListener(viewData, variable);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the include sets bit 1 and returns true, which asks the library to
     * rebind; any other field id returns false.
     */
    private boolean onChangeListener(Object viewData, int variable) {
        LoadingErrorShimmerBinding changedBinding = (LoadingErrorShimmerBinding) viewData;
        if (variable != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.listener.setLifecycleOwner(owner);
    }

    /**
     * Stores the submitter, sets bit 2, notifies observers of property id 10 and schedules a
     * rebind.
     */
    @Override
    public void setForm(SignUpFragment.SignUpSubmitter form) {
        this.form = form;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No variable can be set by id; false tells the caller the id was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
