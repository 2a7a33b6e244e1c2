/*
 * Abstract holder for a pin entry screen: a pin input, a resend button, two text views, a scroll
 * view and an included loading/error binding. The constructor stores each view under up to three
 * names, a generic one, the layout's name and a caller name, all pointing at one object. The
 * included binding is registered as contained only when it is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.PinEntryEditText;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final LinearLayout linearLayout;
    public final PinEntryEditText pinEntryEditText;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnResend;
    public final LinearLayout containerMain;
    public final PinEntryEditText inputOtp;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvErrorMessage;
    public final AppCompatTextView tvOtpinfo;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final LinearLayout container;
    public final LoadingErrorShimmerBinding include;

    public PinEntryBinding(Object obj, View view, int localFieldCount, AppCompatButton appCompatButton, LinearLayout linearLayout, PinEntryEditText pinEntryEditText, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        // Generic names are set first, then layout names; each pair shares one view, so callers
        // may use either.
        this.button = appCompatButton;
        this.linearLayout = linearLayout;
        this.pinEntryEditText = pinEntryEditText;
        this.textView = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.profileContentBinding = profileContentBinding;
        // A null include is allowed; viewState and include then stay null as well.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        this.btnResend = appCompatButton;
        this.containerMain = linearLayout;
        this.inputOtp = pinEntryEditText;
        // The scroll view has only its layout name.
        this.scrollView = nestedScrollView;
        // The first text parameter is the error message view and the second the info view.
        this.tvErrorMessage = appCompatTextView;
        this.tvOtpinfo = appCompatTextView2;
        this.viewState = profileContentBinding;
        this.container = this.linearLayout;
        this.include = this.profileContentBinding;
    }
}
