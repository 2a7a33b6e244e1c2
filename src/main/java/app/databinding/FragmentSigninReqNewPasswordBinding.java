package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.signin.OtpFragment;

public abstract class FragmentSigninReqNewPasswordBinding extends ViewDataBinding {

    /**
     * Not final, unlike the views. It is set only through setViewModel and stays null until then.
     */
    public OtpFragment.Handler viewModel;

    public final AppCompatButton backButton;

    public final LinearLayout contentLayout;

    public final LoadingErrorShimmerBinding sharedItem;

    public final AppCompatTextView statusText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMain;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvOtpinfo;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final AppCompatButton btnResend;
    public final LoadingErrorShimmerBinding profileContentLayout;

    public FragmentSigninReqNewPasswordBinding(Object obj, View view, int i, AppCompatButton backButton, LinearLayout contentLayout,
                            NestedScrollView contentScroll, AppCompatTextView statusText, LoadingErrorShimmerBinding sharedItem) {
        super(obj, view, i);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.sharedItem = sharedItem;
        if (sharedItem != null) {
            setContainedBinding(sharedItem);
        }
        this.containerMain = contentLayout;
        this.scrollView = contentScroll;
        this.tvOtpinfo = statusText;
        this.viewState = sharedItem;
        this.btnResend = this.backButton;
        this.profileContentLayout = this.sharedItem;
    }

    /**
     * Implemented by the concrete binding class. The constructor never sets the view model.
     */
    public abstract void setViewModel(OtpFragment.Handler vm);

}
